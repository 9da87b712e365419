// The binding of layout dummy_segment_view_alt, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class DummySegmentViewAltBinding extends SimpleBinding {
    public DummySegmentViewAltBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static DummySegmentViewAltBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new DummySegmentViewAltBinding(null, inflater.inflate(R.layout.dummy_segment_view_alt, container, attachToParent));
    }
}
