// The generated base of layout login_register_fragment (LoginRegisterBinding is its binding): its views, the included call-to-action layout and the landing view model.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ixrerex.android.gbt.prod.R;

/**
 * Abstract data-binding base of the login/register screen. It holds the header image and text, the
 * binding of the included call-to-action layout, and the LandingViewModel. A concrete subclass
 * supplies setViewModel, and inflate goes through DataBindingUtil to get one.
 */
public abstract class LoginRegisterFragmentBinding extends ViewDataBinding {
    public final LoginRegisterCtaLayoutBinding layout;
    public final ImageView headerIv;
    public final TextView headerTv;
    @Nullable
    protected LandingViewModel viewModel;

    /**
     * The views come ready from the caller and are kept final, so each field points at the same
     * view for the binding's life.
     */
    protected LoginRegisterFragmentBinding(Object bindingComponent, View rootView, int localFieldCount, LoginRegisterCtaLayoutBinding layout, ImageView headerIv, TextView headerTv) {
        super(bindingComponent, rootView, localFieldCount);
        this.layout = layout;
        this.headerIv = headerIv;
        this.headerTv = headerTv;
    }

    /**
     * DataBindingUtil picks the concrete binding registered for login_register_fragment and
     * returns it typed as this base.
     */
    public static LoginRegisterFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.login_register_fragment, parent, attachToParent);
    }

    @Nullable
    public LandingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations are expected to store the value in viewModel so that getViewModel returns
     * it.
     */
    public abstract void setViewModel(@Nullable LandingViewModel viewModel);
}
