// com.google.android.gms.vision.Tracker
package unnamed;

/**
 * Mobile Vision Tracker for items of type T that overrides none of its callbacks.
 */
public class ItemTracker<T> extends com.google.android.gms.vision.Tracker<T> {
}
