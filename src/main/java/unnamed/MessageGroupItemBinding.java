package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.gbt.widget.CircularImageView;

/**
 * Abstract binding for the message_group_item layout. The view fields are final and set once by
 * the constructor, while viewModel, itemModel and flagged are mutable binding variables.
 */
public abstract class MessageGroupItemBinding extends ViewDataBinding {

    public final Button messageButton;

    public MessagesViewModel viewModel;

    public final RecyclerView itemsList;

    public final CircularImageView avatarImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView timeText;

    public final View divider;

    public ChoicesViewModel itemModel;

    public Boolean flagged;

    public MessageGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button messageButton, RecyclerView itemsList, CircularImageView avatarImage, TextView titleText, TextView subtitleText, TextView timeText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageButton = messageButton;
        this.itemsList = itemsList;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.divider = divider;
    }

    /**
     * Uses the default binding component and passes attachToRoot through unchanged.
     */
    public static MessageGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DefaultBindingComponent.getDefaultComponent());
    }

    @Deprecated
    public static MessageGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while message_group_item inflates to this binding type.
        return (MessageGroupItemBinding) ViewDataBinding.inflateInternal(inflater, com.ixrerex.android.gbt.prod.R.layout.message_group_item, root, attachToRoot, component);
    }

}
