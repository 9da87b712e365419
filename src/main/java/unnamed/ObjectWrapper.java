// com.google.android.gms.dynamic.IObjectWrapper
package unnamed;

/**
 * Adds no members; this is the type ParcelUtils sends as a binder.
 */
public interface ObjectWrapper extends com.google.android.gms.dynamic.IObjectWrapper {
}
