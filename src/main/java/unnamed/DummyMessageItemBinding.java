// The binding of layout dummy_message_item, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class DummyMessageItemBinding extends SimpleBinding {
    public DummyMessageItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static DummyMessageItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new DummyMessageItemBinding(null, inflater.inflate(R.layout.dummy_message_item, container, attachToParent));
    }
}
