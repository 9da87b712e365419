// The binding of layout dummy_update_item, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class DummyUpdateItemBinding extends SimpleBinding {
    public DummyUpdateItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static DummyUpdateItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new DummyUpdateItemBinding(null, inflater.inflate(R.layout.dummy_update_item, container, attachToParent));
    }
}
