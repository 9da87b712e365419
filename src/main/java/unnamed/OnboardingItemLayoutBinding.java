// The binding of layout onboarding_item_layout, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class OnboardingItemLayoutBinding extends SimpleBinding {
    @NonNull
    public final android.widget.Button stepButton;
    @Nullable
    private Object step;

    public OnboardingItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        stepButton = root.findViewById(R.id.step_button);
    }

    public static OnboardingItemLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new OnboardingItemLayoutBinding(null, inflater.inflate(R.layout.onboarding_item_layout, container, attachToParent));
    }

    @Nullable
    public Object getStep() {
        return step;
    }

    public void setStep(@Nullable Object step) {
        this.step = step;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 12) {  // BR.step
            setStep((Object) variable);
            return true;
        }
        return false;
    }
}
