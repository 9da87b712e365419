// The binding of layout location_section_layout, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class SegmentCardBinding3 extends SimpleBinding {
    public SegmentCardBinding3(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static SegmentCardBinding3 inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new SegmentCardBinding3(null, inflater.inflate(R.layout.location_section_layout, container, attachToParent));
    }
}
