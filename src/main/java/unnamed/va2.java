// kotlin.LazyThreadSafetyMode under its shortened name
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class va2 {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
}
