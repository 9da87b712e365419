// The binding of layout past_segment_cardview_alt (a trip's past segment), written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds a past-segment card. bind() copies the icon, title and subtitle from the segment view
 * model, and a tap on the card passes the segment to the callbacks. The model and the callbacks
 * arrive separately through setVariable.
 */
public class PastSegmentCardviewAltBinding extends RebindingBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    @Nullable
    private SegmentViewModel viewModel;
    @Nullable
    private SegmentCallbacks callbacks;

    public PastSegmentCardviewAltBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        iconView = root.findViewById(R.id.segment_icon);
        titleText = root.findViewById(R.id.segment_title);
        subtitleText = root.findViewById(R.id.segment_subtitle);
        // A tap opens the segment once both the segment and the callbacks are set.
        root.setOnClickListener(v -> {
            // Both fields are read at tap time rather than captured, so later setVariable calls
            // take effect.
            if (callbacks != null && viewModel != null) {
                callbacks.onSegmentClick(viewModel.getSegment());
            }
        });
    }

    public static PastSegmentCardviewAltBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new PastSegmentCardviewAltBinding(null, inflater.inflate(R.layout.past_segment_cardview_alt, container, attachToParent));
    }

    @Override
    protected void bind() {
        SegmentViewModel viewModel = this.viewModel;
        // With no model, resource 0 clears the image and the title becomes null.
        iconView.setImageResource(viewModel == null ? 0 : viewModel.getSegmentIconResource());
        titleText.setText(viewModel == null ? null : (CharSequence) viewModel.getSpannedTitle());
        // The subtitle is fetched once and used for both the text and the visibility. With no
        // model it is the empty string, which hides the line.
        String subtitle = viewModel == null ? "" : viewModel.getSubtitle();
        subtitleText.setText(subtitle);
        // For example, a subtitle of "" gives GONE, while any non-empty subtitle gives VISIBLE.
        subtitleText.setVisibility(subtitle.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            viewModel = (SegmentViewModel) variable;
            // Views show model data, so a new model marks them all for rebinding.
            invalidateAll();
            return true;
        }
        if (variableId == BR.callbacks) {
            // Callbacks need no rebind, because the click listener reads this field when the card
            // is tapped.
            callbacks = (SegmentCallbacks) variable;
            return true;
        }
        // Returns false for any other id, telling the caller this binding has no such variable.
        return false;
    }
}
