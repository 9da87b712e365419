// The binding of layout trip_detail_ready_to_go_cardview, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class TripDetailReadyToGoCardviewBinding extends SimpleBinding {
    public TripDetailReadyToGoCardviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TripDetailReadyToGoCardviewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new TripDetailReadyToGoCardviewBinding(null, inflater.inflate(R.layout.trip_detail_ready_to_go_cardview, container, attachToParent));
    }
}
