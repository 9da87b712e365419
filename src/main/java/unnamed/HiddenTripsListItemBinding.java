// The binding of layout hidden_trips_list_item, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class HiddenTripsListItemBinding extends SimpleBinding {
    public HiddenTripsListItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static HiddenTripsListItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new HiddenTripsListItemBinding(null, inflater.inflate(R.layout.hidden_trips_list_item, container, attachToParent));
    }
}
