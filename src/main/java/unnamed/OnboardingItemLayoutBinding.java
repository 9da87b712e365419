// The binding of layout onboarding_item_layout, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds one onboarding page. It finds the views by id once, when the binding is built, and fills
 * them whenever a step is set.
 */
public class OnboardingItemLayoutBinding extends SimpleBinding {
    @NonNull
    public final android.widget.Button stepButton;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView titleText, descriptionText;
    @Nullable
    private OnboardingStep step;

    public OnboardingItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The views are looked up only once here, so setStep just writes images and text into
        // them.
        stepButton = root.findViewById(R.id.step_button);
        image = root.findViewById(R.id.onboarding_iv);
        titleText = root.findViewById(R.id.onboarding_top_text);
        descriptionText = root.findViewById(R.id.onboarding_bottom_text);
    }

    public static OnboardingItemLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new OnboardingItemLayoutBinding(null, inflater.inflate(R.layout.onboarding_item_layout, container, attachToParent));
    }

    @Nullable
    public OnboardingStep getStep() {
        return step;
    }

    /** The page shows the step's picture, title and text. */
    public void setStep(@Nullable OnboardingStep step) {
        this.step = step;
        // A null step is stored, but the views keep showing whatever step was set before.
        if (step == null) return;
        // The step's drawable resource id goes straight to the ImageView.
        image.setImageResource(step.getImageRes());
        titleText.setText(step.getTitle());
        descriptionText.setText(step.getDescription());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 12 is accepted; other ids return false. A value that is not an OnboardingStep
        // throws ClassCastException.
        if (variableId == 12) {  // BR.step
            setStep((OnboardingStep) variable);
            return true;
        }
        return false;
    }
}
