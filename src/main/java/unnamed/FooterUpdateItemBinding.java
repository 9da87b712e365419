// The binding of layout footer_update_item under the name its adapter uses: the first commit's LayoutButtonBinding (the FAQ button).
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixrerex.android.gbt.prod.R;

public class FooterUpdateItemBinding extends LayoutButtonBinding {
    public FooterUpdateItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static FooterUpdateItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new FooterUpdateItemBinding(null, inflater.inflate(R.layout.footer_update_item, container, attachToParent));
    }
}
