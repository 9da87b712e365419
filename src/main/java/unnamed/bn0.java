// androidx.databinding.DataBindingUtil, the same class as BindingUtil
package unnamed;

public class bn0 extends BindingUtil {
}
