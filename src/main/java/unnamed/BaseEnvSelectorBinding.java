// The generated base of layout environment_settings_env_layout (EnvSelectorBinding is its binding): its views and view model.
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Final fields for the environment picker's five radio buttons, their group and the custom URL
 * input. Each is set once by the concrete binding's constructor.
 */
public abstract class BaseEnvSelectorBinding extends ViewDataBinding {
    public final RadioButton radioCert;
    public final RadioButton radioCustom;
    public final RadioButton radioDemo;
    public final RadioButton radioDev;
    public final RadioButton radioProd;
    public final TextInputLayout customUrlInputLayout;
    public final RadioGroup radioGroupEnv;
    public final TextView sectionHeaderTvEnv;
    public final AppCompatEditText customUrlEditText;
    /**
     * Null until a subclass's setViewModel stores the model. getViewModel returns it as held.
     */
    @Nullable
    protected RegistrationViewModel mViewModel;

    /**
     * Parameter order must match the concrete binding's call. The five RadioButtons share a type,
     * so a swap still compiles but ties a button to the wrong environment.
     */
    protected BaseEnvSelectorBinding(Object bindingComponent, View rootView, int localFieldCount, RadioButton radioCert, RadioButton radioCustom, RadioButton radioDemo, RadioButton radioDev, RadioButton radioProd, TextInputLayout customUrlInputLayout, RadioGroup radioGroupEnv, TextView sectionHeaderTvEnv, AppCompatEditText customUrlEditText) {
        super(bindingComponent, rootView, localFieldCount);
        this.radioCert = radioCert;
        this.radioCustom = radioCustom;
        this.radioDemo = radioDemo;
        this.radioDev = radioDev;
        this.radioProd = radioProd;
        this.customUrlInputLayout = customUrlInputLayout;
        this.radioGroupEnv = radioGroupEnv;
        this.sectionHeaderTvEnv = sectionHeaderTvEnv;
        this.customUrlEditText = customUrlEditText;
    }

    @Nullable
    public RegistrationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so the concrete binding decides how the registration model reaches these views.
     */
    public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);
}
