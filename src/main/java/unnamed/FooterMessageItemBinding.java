// The binding of layout footer_message_item, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.BR;
import com.ixrerex.android.gbt.prod.R;

/** The messages list's last row: its FAQ button, a tap going to the view model's onFaqClick. */
public class FooterMessageItemBinding extends SimpleBinding {
    @Nullable
    private MessagesViewModel viewModel;

    public FooterMessageItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.findViewById(R.id.view_faq_btn).setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.onFaqClick();
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        viewModel = (MessagesViewModel) variable;
        return true;
    }

    public static FooterMessageItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new FooterMessageItemBinding(null, inflater.inflate(R.layout.footer_message_item, container, attachToParent));
    }
}
