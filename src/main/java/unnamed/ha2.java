// kotlin.Lazy under its shortened name
package unnamed;

import kotlin.Lazy;

public interface ha2<T> extends Lazy<T> {
}
