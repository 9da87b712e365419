// GMS binder call: call() runs the remote request
package unnamed;

public interface BinderCall<V> {
  V call();
}
