// The binding of layout footer_message_item, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class FooterMessageItemBinding extends SimpleBinding {
    public FooterMessageItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static FooterMessageItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new FooterMessageItemBinding(null, inflater.inflate(R.layout.footer_message_item, container, attachToParent));
    }
}
