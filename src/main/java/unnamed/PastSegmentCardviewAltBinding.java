// The binding of layout past_segment_cardview_alt, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class PastSegmentCardviewAltBinding extends SimpleBinding {
    public PastSegmentCardviewAltBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static PastSegmentCardviewAltBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new PastSegmentCardviewAltBinding(null, inflater.inflate(R.layout.past_segment_cardview_alt, container, attachToParent));
    }
}
