// org.koin.core.qualifier.QualifierKt; b(name) = named(name), as an mc3
package unnamed;

import org.koin.core.qualifier.QualifierKt;

public final class nc3 {
    public static mc3 b(String name) {
        return QualifierKt.named(name)::getValue;
    }
}
