// The binding of layout simple_update_item, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * One update row: the event's summary, status and time, read from the view model the moment it is
 * set (the adapter sets the row's event on the shared view model just before); a tap goes to the
 * listener (variable 65).
 */
public class SimpleUpdateItemBinding extends SimpleBinding {
    public final TextView updateSummary;
    public final TextView updateStatus;
    public final TextView updateTime;
    @Nullable
    private EventClickListener listener;

    public SimpleUpdateItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        updateSummary = root.findViewById(R.id.updateSummary);
        updateStatus = root.findViewById(R.id.updateStatus);
        updateTime = root.findViewById(R.id.updateTime);
        root.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEventClick();
            }
        });
    }

    public static SimpleUpdateItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new SimpleUpdateItemBinding(null, inflater.inflate(R.layout.simple_update_item, container, attachToParent));
    }

    public void setViewModel(@Nullable EventsViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        updateSummary.setText(String.valueOf(viewModel.getSummary()));
        updateStatus.setVisibility(viewModel.hasStatus() ? View.VISIBLE : View.GONE);
        if (viewModel.hasStatus()) {
            updateStatus.setText(viewModel.getStatusText());
        }
        updateTime.setText(viewModel.getRelativeTime());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 65) {  // BR.listener
            listener = (EventClickListener) variable;
            return true;
        }
        if (variableId == 104) {  // BR.viewModel
            setViewModel((EventsViewModel) variable);
            return true;
        }
        return false;
    }
}
