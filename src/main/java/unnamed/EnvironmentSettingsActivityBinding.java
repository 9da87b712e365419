// The binding of layout environment_settings_activity, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binding of the environment settings layout that only wraps the inflated root, declaring no view
 * fields and accepting no binding variables of its own.
 */
public class EnvironmentSettingsActivityBinding extends SimpleBinding {
    public EnvironmentSettingsActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static EnvironmentSettingsActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Passes a null binding component, so the view that LayoutInflater.inflate returns becomes
        // the binding's root.
        return new EnvironmentSettingsActivityBinding(null, inflater.inflate(R.layout.environment_settings_activity, container, attachToParent));
    }
}
