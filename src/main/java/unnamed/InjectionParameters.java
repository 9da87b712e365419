// org.koin.core.parameter.ParametersHolder
package unnamed;

import java.util.List;

import org.koin.core.parameter.ParametersHolder;

public class InjectionParameters extends ParametersHolder {
    public InjectionParameters(List<Object> values) {
        // The values go to Koin's ParametersHolder with its second constructor parameter left
        // null.
        super(values, null);
    }
}
