// androidx.databinding.DataBindingUtil, the same class as BindingUtil
package unnamed;

public class ViewDataBindingComponent extends BindingUtil {
}
