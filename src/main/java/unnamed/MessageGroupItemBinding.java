/*
 * Holds the views of a message-group row and the variables bound to it, with no dirty-flag
 * tracking. setVariable stores the view model, the choices model or the visibility flag; a message
 * is written straight into the title and subtitle text views. The View constructor finds each view
 * by id, and inflate builds the row from the message_group_item layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.gbt.prod.BR;
import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.widget.CircularImageView;

public class MessageGroupItemBinding extends SimpleBinding {

    public final Button btnSubmit;

    public MessagesViewModel viewModel;

    public final RecyclerView choiceList;

    public final CircularImageView avatarImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView tvTime;

    public final View vFirstDivider;

    public ChoicesViewModel itemModel;

    public Boolean flagged;

    /**
     * Stores the seven views as given and passes the local field count on to SimpleBinding
     * unchanged.
     */
    public MessageGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button messageButton, RecyclerView itemsList, CircularImageView avatarImage, TextView titleText, TextView subtitleText, TextView timeText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = messageButton;
        this.choiceList = itemsList;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvTime = timeText;
        this.vFirstDivider = divider;
    }

    public MessageGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        // Views are looked up by id in the root, so an id missing from the layout leaves that
        // field null.
        this(bindingComponent, root, 0, root.findViewById(R.id.btn_submit), root.findViewById(R.id.choiceList), root.findViewById(R.id.avatar_image),
                root.findViewById(R.id.title_text), root.findViewById(R.id.subtitle_text), root.findViewById(R.id.tv_time), root.findViewById(R.id.v_first_divider));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Recognised BR ids are stored or applied and return true; any other id returns false.
        if (variableId == BR.viewModel) {
            viewModel = (MessagesViewModel) variable;
        } else if (variableId == BR.choicesViewModel) {
            itemModel = (ChoicesViewModel) variable;
        } else if (variableId == BR.visible) {
            flagged = (Boolean) variable;
        } else if (variableId == BR.message) {
            // The row shows the message's title and text.
            titleText.setText(((ChatMessage) variable).getTitle());
            // A value that is not a ChatMessage fails with ClassCastException, and a null one
            // fails with NullPointerException at getTitle.
            subtitleText.setText(((ChatMessage) variable).getBody());
        } else {
            return false;
        }
        return true;
    }

    public static MessageGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DefaultBindingComponent.
        return inflate(inflater, root, attachToRoot, DefaultBindingComponent.getDefaultComponent());
    }

    @Deprecated
    public static MessageGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if message_group_item inflates to this binding class; otherwise it
        // throws ClassCastException.
        return (MessageGroupItemBinding) ViewDataBinding.inflateInternal(inflater, com.ixrerex.android.gbt.prod.R.layout.message_group_item, root, attachToRoot, component);
    }

}
