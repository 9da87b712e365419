// The binding of layout activity_air_checkin_web_view, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Declares no view fields or variables, so every view past the root handed to SimpleBinding has to
 * be looked up by the caller.
 */
public class ActivityAirCheckinWebViewBinding extends SimpleBinding {
    public ActivityAirCheckinWebViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ActivityAirCheckinWebViewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // The binding component is always null. With attachToParent true, LayoutInflater.inflate
        // returns the container, not the layout's own top view, so the container becomes this
        // binding's root.
        return new ActivityAirCheckinWebViewBinding(null, inflater.inflate(R.layout.activity_air_checkin_web_view, container, attachToParent));
    }
}
