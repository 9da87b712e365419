// kotlinx.coroutines.DebugStringsKt; a = classSimpleName, b = hexAddress
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class ko0 {
    public static String a(Object receiver) {
        return DebugStringsKt.getClassSimpleName(receiver);
    }

    public static String b(Object receiver) {
        return DebugStringsKt.getHexAddress(receiver);
    }
}
