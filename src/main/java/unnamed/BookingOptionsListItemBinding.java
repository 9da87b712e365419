// The binding of layout booking_options_list_item, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class BookingOptionsListItemBinding extends SimpleBinding {
    public BookingOptionsListItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static BookingOptionsListItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new BookingOptionsListItemBinding(null, inflater.inflate(R.layout.booking_options_list_item, container, attachToParent));
    }
}
