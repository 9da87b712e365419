// The binding of layout segment_detail_activity, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Holds no view fields or variables of its own; everything it offers comes from SimpleBinding.
 */
public class SegmentDetailActivityBinding extends SimpleBinding {
    public SegmentDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static SegmentDetailActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Uses a plain LayoutInflater rather than DataBindingUtil and passes a null binding
        // component, matching the nullable constructor parameter.
        return new SegmentDetailActivityBinding(null, inflater.inflate(R.layout.segment_detail_activity, container, attachToParent));
    }
}
