// LoginRegisterFragmentBinding under the name LoginRegisterBinding extends.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Gives LoginRegisterFragmentBinding a second name for subclasses to extend, adding no state or
 * behaviour of its own.
 */
public abstract class LoginRegisterBindingBase extends LoginRegisterFragmentBinding {
    /**
     * Passes every argument through unchanged to LoginRegisterFragmentBinding.
     */
    protected LoginRegisterBindingBase(Object bindingComponent, View rootView, int localFieldCount, LoginRegisterCtaLayoutBinding layout, ImageView headerIv, TextView headerTv) {
        super(bindingComponent, rootView, localFieldCount, layout, headerIv, headerTv);
    }
}
