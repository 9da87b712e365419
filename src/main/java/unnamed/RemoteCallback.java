// Stands for retrofit2.Callback.
package unnamed;

public interface RemoteCallback<T> extends retrofit2.Callback<T> {
}
