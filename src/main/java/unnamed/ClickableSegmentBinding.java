// The binding of layout clickable_segment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class ClickableSegmentBinding extends SimpleBinding {
    public ClickableSegmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ClickableSegmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new ClickableSegmentBinding(null, inflater.inflate(R.layout.clickable_segment, container, attachToParent));
    }
}
