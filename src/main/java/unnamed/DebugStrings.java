// kotlinx.coroutines.DebugStringsKt; getClassName = classSimpleName, getHashCode = hexAddress
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class DebugStrings {
    /**
     * Gives the receiver's simple class name as coroutines debug strings show it.
     */
    public static String getClassName(Object receiver) {
        return DebugStringsKt.getClassSimpleName(receiver);
    }

    /**
     * Gives the coroutines hex address string for the receiver, not its hashCode() value.
     */
    public static String getHashCode(Object receiver) {
        return DebugStringsKt.getHexAddress(receiver);
    }
}
