// androidx.lifecycle.Observer
package unnamed;

import androidx.lifecycle.Observer;

/**
 * Adds no members, so a lambda taking T can implement it through onChanged.
 */
public interface Observer2<T> extends Observer<T> {
}
