// The generated base of the one-button layout's binding (LayoutButtonBinding is its binding): its button and view model.
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

public abstract class LayoutButtonBindingBase extends ViewDataBinding {
    public final Button button;
    @Nullable
    protected EventsViewModel viewModel;

    protected LayoutButtonBindingBase(Object bindingComponent, View rootView, int localFieldCount, Button button) {
        super(bindingComponent, rootView, localFieldCount);
        this.button = button;
    }

    public abstract void setViewModel(@Nullable EventsViewModel viewModel);
}
