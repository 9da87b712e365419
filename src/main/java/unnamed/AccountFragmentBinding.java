// The binding of layout account_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class AccountFragmentBinding extends SimpleBinding {
    @Nullable
    private AccountViewModel viewModel;
    @Nullable
    private com.ixrerex.android.gbt.account.ToggleSwitchListener toggleListener;
    @Nullable
    private Object handler;

    public AccountFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static AccountFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new AccountFragmentBinding(null, inflater.inflate(R.layout.account_fragment, container, attachToParent));
    }

    @Nullable
    public AccountViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public com.ixrerex.android.gbt.account.ToggleSwitchListener getToggleListener() {
        return toggleListener;
    }

    public void setToggleListener(@Nullable com.ixrerex.android.gbt.account.ToggleSwitchListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Nullable
    public Object getHandler() {
        return handler;
    }

    public void setHandler(@Nullable Object handler) {
        this.handler = handler;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 104) {  // BR.viewModel
            setViewModel((AccountViewModel) variable);
            return true;
        }
        return false;
    }
}
