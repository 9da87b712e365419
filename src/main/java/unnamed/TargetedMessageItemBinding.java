// The binding of layout targeted_message_item, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.BR;
import com.ixrerex.android.gbt.prod.R;

/** A targeted message's row: its title (a tap opens its link) and text (a tap opens the message). */
public class TargetedMessageItemBinding extends SimpleBinding {
    /**
     * The three text views are found once in the constructor and fixed for this row.
     */
    @NonNull
    public final TextView tvTime;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Both are set through setVariable. A tap before both are set does nothing.
     */
    @Nullable
    private TargetedMessageListener listener;
    @Nullable
    private ChatMessage message;

    public TargetedMessageItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTime = root.findViewById(R.id.tv_time);
        titleText = root.findViewById(R.id.title_text);
        subtitleText = root.findViewById(R.id.subtitle_text);
        // The listeners read the fields at tap time, so a reused row reports whichever message and
        // listener were bound last.
        titleText.setOnClickListener(v -> {
            if (listener != null && message != null) {
                listener.onTitleClick(message);
            }
        });
        subtitleText.setOnClickListener(v -> {
            if (listener != null && message != null) {
                listener.onSubtitleClick(message);
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Storing the listener changes no view. It is only read when a text is tapped.
        if (variableId == BR.listener) {
            listener = (TargetedMessageListener) variable;
        } else if (variableId == BR.message) {
            // Setting the message fills the title and body at once from the cast value.
            message = (ChatMessage) variable;
            titleText.setText(message.getTitle());
            subtitleText.setText(message.getBody());
        } else {
            // Unknown ids return false. Each handled id falls through to return true.
            return false;
        }
        return true;
    }

    /**
     * Passes a null binding component and wraps whatever LayoutInflater.inflate returns for these
     * arguments.
     */
    public static TargetedMessageItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new TargetedMessageItemBinding(null, inflater.inflate(R.layout.targeted_message_item, container, attachToParent));
    }
}
