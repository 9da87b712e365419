// The binding of layout dummy_message_item, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/** A date header of the messages list: the label of its time bucket (the view model's selected choice for a header row). */
public class DummyMessageItemBinding extends SimpleBinding {
    public final android.widget.TextView headerText;

    public DummyMessageItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        headerText = root.findViewById(R.id.list_header_tv);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 104) {  // BR.viewModel
            return false;
        }
        headerText.setText(((MessagesViewModel) variable).getSelectedChoice());
        return true;
    }

    public static DummyMessageItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new DummyMessageItemBinding(null, inflater.inflate(R.layout.dummy_message_item, container, attachToParent));
    }
}
