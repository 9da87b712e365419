// org.koin.core.parameter.ParametersHolderKt; parametersOf(values)
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class InjectionParametersKt {
    public static InjectionParameters parametersOf(Object... values) {
        // The varargs are copied into an ArrayList because Arrays.asList alone gives a fixed-size
        // list, which the holder could not grow.
        return new InjectionParameters(new ArrayList<>(Arrays.asList(values)));
    }
}
