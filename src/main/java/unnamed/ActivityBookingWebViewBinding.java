// The binding of layout activity_booking_web_view, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Holds no views or variables of its own; any child view is found by the caller under the root
 * stored by SimpleBinding.
 */
public class ActivityBookingWebViewBinding extends SimpleBinding {
    public ActivityBookingWebViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ActivityBookingWebViewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // No binding component is passed. When attachToParent is true, inflate hands back the
        // container itself, and that container, not the inflated layout, becomes the root.
        return new ActivityBookingWebViewBinding(null, inflater.inflate(R.layout.activity_booking_web_view, container, attachToParent));
    }
}
