// The binding of layout footer_update_item, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class FooterUpdateItemBinding extends SimpleBinding {
    public FooterUpdateItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static FooterUpdateItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new FooterUpdateItemBinding(null, inflater.inflate(R.layout.footer_update_item, container, attachToParent));
    }
}
