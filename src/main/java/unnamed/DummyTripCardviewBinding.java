// The binding of layout dummy_trip_cardview, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class DummyTripCardviewBinding extends SimpleBinding {
    public DummyTripCardviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static DummyTripCardviewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new DummyTripCardviewBinding(null, inflater.inflate(R.layout.dummy_trip_cardview, container, attachToParent));
    }

    /** Variable 60 is the timeline's section title row (a TimelineRow, whose name is the title). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 60) {
            return false;
        }
        ((android.widget.TextView) getRoot()).setText(variable instanceof SingleTrip ? ((SingleTrip) variable).getName() : null);
        return true;
    }
}
