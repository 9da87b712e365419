// The binding of layout itinerary_page_number_view, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class ItineraryPageNumberViewBinding extends SimpleBinding {
    public ItineraryPageNumberViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ItineraryPageNumberViewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new ItineraryPageNumberViewBinding(null, inflater.inflate(R.layout.itinerary_page_number_view, container, attachToParent));
    }
}
