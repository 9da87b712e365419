// kotlinx.coroutines.CopyableThrowable; copy() = createCopy()
package unnamed;

import kotlinx.coroutines.CopyableThrowable;

@SuppressWarnings("rawtypes")
public interface CopyableError extends CopyableThrowable {
    /**
     * Gives callers copy() as another name for createCopy(), returning whatever that produces.
     */
    default Throwable copy() {
        return createCopy();
    }
}
