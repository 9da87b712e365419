// org.koin.core.qualifier.QualifierKt; b(name) = named(name), as an Qualifier
package unnamed;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

public final class nc3 {
    public static Qualifier b(String name) {
        return QualifierKt.named(name)::getValue;
    }
}
