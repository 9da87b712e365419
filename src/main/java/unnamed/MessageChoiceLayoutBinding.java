// The binding of layout message_choice_layout, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds a single choice row of a message: the checkable choice text view and the row's root.
 */
public class MessageChoiceLayoutBinding extends SimpleBinding {
    @NonNull
    public final android.widget.CheckedTextView ctvChoice;
    @NonNull
    public final View container;

    public MessageChoiceLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The checked text view is looked up once and kept.
        ctvChoice = root.findViewById(R.id.ctv_choice);
        // container is the root view itself, not a child looked up by id.
        container = root;
    }

    /**
     * The inflated root is wrapped with no DataBindingComponent.
     */
    public static MessageChoiceLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new MessageChoiceLayoutBinding(null, inflater.inflate(R.layout.message_choice_layout, container, attachToParent));
    }
}
