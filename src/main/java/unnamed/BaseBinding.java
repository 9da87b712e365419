// The generated base of layout environment_settings_auth_layout (AuthOptionsBinding is its binding): its views and view model.
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each view field is final and set once through the constructor. Subclasses only add how a view
 * model is bound.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final RadioButton rbMdm;
    public final RadioButton rbSso;
    public final TextInputLayout tilEmail;
    public final RadioGroup radioGroupAuth;
    public final TextView sectionHeaderTvEnv;
    public final AppCompatEditText accountEditText;
    /**
     * getViewModel returns null until a subclass's setViewModel stores a model here.
     */
    @Nullable
    protected RegistrationViewModel viewModel;

    /**
     * The two radio buttons, their group, the header, the email layout and the account field
     * arrive already found in the root. Nothing here looks them up.
     */
    protected BaseBinding(Object bindingComponent, View rootView, int localFieldCount, RadioButton rbMdm, RadioButton rbSso, TextInputLayout tilEmail, RadioGroup radioGroupAuth, TextView sectionHeaderTvEnv, AppCompatEditText accountEditText) {
        super(bindingComponent, rootView, localFieldCount);
        this.rbMdm = rbMdm;
        this.rbSso = rbSso;
        this.tilEmail = tilEmail;
        this.radioGroupAuth = radioGroupAuth;
        this.sectionHeaderTvEnv = sectionHeaderTvEnv;
        this.accountEditText = accountEditText;
    }

    @Nullable
    public RegistrationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so the layout's concrete binding decides how the model reaches these views and
     * when they refresh.
     */
    public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);
}
