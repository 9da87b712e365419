// The binding of layout help_settings_layout, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class HelpSettingsLayoutBinding extends SimpleBinding {
    public HelpSettingsLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static HelpSettingsLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new HelpSettingsLayoutBinding(null, inflater.inflate(R.layout.help_settings_layout, container, attachToParent));
    }
}
