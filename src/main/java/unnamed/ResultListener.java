// com.google.android.gms.tasks result listener (OnSuccessListener)
package unnamed;

public interface ResultListener<T> extends com.google.android.gms.tasks.OnSuccessListener<T> {
}
