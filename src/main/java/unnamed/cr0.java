// org.koin.core.parameter.ParametersHolderKt; b(values) = parametersOf(values)
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class cr0 {
    public static ParametersHolder b(Object... values) {
        return ParametersHolderKt.parametersOf(values);
    }
}
