// The binding of layout itinerary_bottom_sheet_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binding for the itinerary bottom sheet layout that declares no views or variables of its own.
 */
public class ItineraryBottomSheetFragmentBinding extends SimpleBinding {
    public ItineraryBottomSheetFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ItineraryBottomSheetFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Attaches to container only when attachToParent is true, then wraps the view that inflate
        // returns and passes no binding component.
        return new ItineraryBottomSheetFragmentBinding(null, inflater.inflate(R.layout.itinerary_bottom_sheet_fragment, container, attachToParent));
    }
}
