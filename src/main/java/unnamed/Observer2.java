// androidx.lifecycle.Observer; kz2 is the same interface
package unnamed;

import androidx.lifecycle.Observer;

public interface Observer2<T> extends Observer<T> {
}
