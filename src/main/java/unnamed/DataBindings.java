// androidx.databinding.DataBindingUtil, the same class as BindingUtil
package unnamed;

public class DataBindings extends BindingUtil {
}
