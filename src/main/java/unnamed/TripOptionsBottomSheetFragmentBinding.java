// The binding of layout trip_options_bottom_sheet_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class TripOptionsBottomSheetFragmentBinding extends SimpleBinding {
    public TripOptionsBottomSheetFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TripOptionsBottomSheetFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new TripOptionsBottomSheetFragmentBinding(null, inflater.inflate(R.layout.trip_options_bottom_sheet_fragment, container, attachToParent));
    }
}
