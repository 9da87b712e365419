// The binding of layout past_trip_cardview, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class PastTripCardviewBinding extends SimpleBinding {
    public PastTripCardviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static PastTripCardviewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new PastTripCardviewBinding(null, inflater.inflate(R.layout.past_trip_cardview, container, attachToParent));
    }
}
