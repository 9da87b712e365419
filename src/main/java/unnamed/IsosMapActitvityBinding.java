// The binding of layout isos_map_actitvity, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class IsosMapActitvityBinding extends SimpleBinding {
    public IsosMapActitvityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static IsosMapActitvityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new IsosMapActitvityBinding(null, inflater.inflate(R.layout.isos_map_actitvity, container, attachToParent));
    }

    @Nullable
    private IsosViewModel viewModel;

    @Nullable
    public IsosViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable IsosViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 104) {  // BR.viewModel
            setViewModel((IsosViewModel) variable);
            return true;
        }
        return false;
    }
}
