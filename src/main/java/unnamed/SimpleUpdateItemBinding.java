// The binding of layout simple_update_item under the name its adapter uses: the first commit's ItemBinding.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixrerex.android.gbt.prod.R;

public class SimpleUpdateItemBinding extends ItemBinding {
    public SimpleUpdateItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static SimpleUpdateItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new SimpleUpdateItemBinding(null, inflater.inflate(R.layout.simple_update_item, container, attachToParent));
    }
}
