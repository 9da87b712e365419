// The binding of layout dummy_update_item, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/** A date header of the updates list: the label of its time bucket (the header row's event, which the adapter has just set on the view model). */
public class DummyUpdateItemBinding extends SimpleBinding {
    public final TextView headerText;

    public DummyUpdateItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        headerText = root.findViewById(R.id.list_header_tv);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 104) {  // BR.viewModel
            return false;
        }
        headerText.setText(((EventsViewModel) variable).getEvent().getTimeBucket().getValue());
        return true;
    }

    public static DummyUpdateItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new DummyUpdateItemBinding(null, inflater.inflate(R.layout.dummy_update_item, container, attachToParent));
    }
}
