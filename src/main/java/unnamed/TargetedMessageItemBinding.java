// The binding of layout targeted_message_item, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class TargetedMessageItemBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView tvTime;

    public TargetedMessageItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTime = root.findViewById(R.id.tv_time);
    }

    public static TargetedMessageItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new TargetedMessageItemBinding(null, inflater.inflate(R.layout.targeted_message_item, container, attachToParent));
    }
}
