// The binding of layout check_user_cta_layout, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class CheckUserCtaLayoutBinding extends SimpleBinding {
    public CheckUserCtaLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static CheckUserCtaLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new CheckUserCtaLayoutBinding(null, inflater.inflate(R.layout.check_user_cta_layout, container, attachToParent));
    }
}
