// The binding of layout landing_activity as the landing screen holds it; the data binding mapper's
// LandingActivityBinding for that layout is this class (it extends it).
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public abstract class LandingBinding extends SimpleBinding {
    @Nullable
    public LandingViewModel viewModel;

    protected LandingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 104) {
            return false;
        }
        viewModel = (LandingViewModel) variable;
        return true;
    }
}
