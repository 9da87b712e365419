// The binding of layout neo_booking_activation_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class NeoBookingActivationFragmentBinding extends SimpleBinding {
    @Nullable
    private NeoViewModel viewModel;

    public NeoBookingActivationFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static NeoBookingActivationFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new NeoBookingActivationFragmentBinding(null, inflater.inflate(R.layout.neo_booking_activation_fragment, container, attachToParent));
    }

    @Nullable
    public NeoViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable NeoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 104) {  // BR.viewModel
            setViewModel((NeoViewModel) variable);
            return true;
        }
        return false;
    }
}
