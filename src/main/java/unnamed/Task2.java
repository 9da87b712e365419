// com.google.android.gms.tasks.Task
package unnamed;

/**
 * Abstract Play services Task under this name; it adds no members.
 */
public abstract class Task2<T> extends com.google.android.gms.tasks.Task<T> {
}
