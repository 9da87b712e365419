// The binding of layout past_trip_cardview, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class PastTripCardviewBinding extends SimpleBinding {
    /** The trip's name, its dates, and the button that opens its options (TripsAdapter fills them). */
    public final android.widget.TextView cardTitle;
    public final android.widget.TextView datesTv;
    public final View btnTripAction;

    public PastTripCardviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        cardTitle = root.findViewById(R.id.card_title);
        datesTv = root.findViewById(R.id.dates_tv);
        btnTripAction = root.findViewById(R.id.btn_trip_action);
    }

    public static PastTripCardviewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new PastTripCardviewBinding(null, inflater.inflate(R.layout.past_trip_cardview, container, attachToParent));
    }
}
