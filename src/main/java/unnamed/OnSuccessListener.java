// com.google.android.gms.tasks.OnSuccessListener
package unnamed;

/**
 * Adds no members, so implementers supply only onSuccess from the GMS interface.
 */
public interface OnSuccessListener<T> extends com.google.android.gms.tasks.OnSuccessListener<T> {
}
