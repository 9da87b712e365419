// The binding of layout itinerary_date_header_view, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class ItineraryDateHeaderViewBinding extends SimpleBinding {
    public ItineraryDateHeaderViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ItineraryDateHeaderViewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new ItineraryDateHeaderViewBinding(null, inflater.inflate(R.layout.itinerary_date_header_view, container, attachToParent));
    }
}
