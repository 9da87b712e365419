// The binding of layout booking_options_list_item, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds one booking option row. The constructor finds the icon, label and description views and
 * sets a single click listener on the row. setVariable stores the option or the listener by
 * variable id and fills the views when an option arrives. The click listener reads both fields
 * only at tap time, so they can be set in either order. Taps before both are set do nothing.
 */
public class BookingOptionsListItemBinding extends SimpleBinding {
    public final ImageView iconIv;
    public final TextView labelTv;
    public final TextView descriptionTv;
    @Nullable
    private BookingOption option;
    @Nullable
    private BookingOptionClickListener listener;

    public BookingOptionsListItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        iconIv = root.findViewById(R.id.icon_iv);
        labelTv = root.findViewById(R.id.label_tv);
        descriptionTv = root.findViewById(R.id.description_tv);
        // A tap on the row hands the bound option to the bound listener.
        root.setOnClickListener(v -> {
            if (listener != null && option != null) {
                listener.onBookingOptionClick(option);
            }
        });
    }

    public static BookingOptionsListItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new BookingOptionsListItemBinding(null, inflater.inflate(R.layout.booking_options_list_item, container, attachToParent));
    }

    // 13 is the row's option, 14 its click listener (the ids the adapter sets them by).
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 13) {
            option = (BookingOption) variable;
            // A null option clears the stored option, so taps stop. The icon and texts from the
            // previous option stay on screen.
            if (option != null) {
                iconIv.setImageResource(option.getIconRes());
                labelTv.setText(option.getTitle());
                descriptionTv.setText(option.getDescription());
                // For example, an option with an empty description hides the view with GONE, so
                // the row collapses to the label. A later option with text sets it visible again.
                descriptionTv.setVisibility(option.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
            }
            return true;
        }
        if (variableId == 14) {
            listener = (BookingOptionClickListener) variable;
            return true;
        }
        // Any other id changes nothing and reports false.
        return false;
    }
}
