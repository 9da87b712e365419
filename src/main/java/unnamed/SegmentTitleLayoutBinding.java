// The binding of layout segment_title_layout, written by hand in place of the data-binding compiler's output.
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
 * setViewModel only records the view model and calls invalidateAll, and the views are written
 * later in bind(), all from that one recorded value.
 */
public class SegmentTitleLayoutBinding extends RebindingBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    @Nullable
    private SegmentViewModel viewModel;

    public SegmentTitleLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        iconView = root.findViewById(R.id.s_icon);
        titleText = root.findViewById(R.id.s_title);
        subtitleText = root.findViewById(R.id.s_subtitle);
        statusText = root.findViewById(R.id.s_status);
    }

    public static SegmentTitleLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new SegmentTitleLayoutBinding(null, inflater.inflate(R.layout.segment_title_layout, container, attachToParent));
    }

    @Nullable
    public SegmentViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable SegmentViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // Read once into a local so every null check and call in this pass sees the same view
        // model.
        SegmentViewModel viewModel = this.viewModel;
        // With no view model every view is emptied: resource 0 clears the image, the texts become
        // null, and the subtitle and status are hidden.
        iconView.setImageResource(viewModel == null ? 0 : viewModel.getSegmentIconResource());
        titleText.setText(viewModel == null ? null : (CharSequence) viewModel.getSpannedTitle());
        subtitleText.setText(viewModel == null ? null : viewModel.getSubtitle());
        // GONE rather than INVISIBLE, so a missing subtitle takes no space.
        subtitleText.setVisibility(viewModel != null && viewModel.hasSubtitle() ? View.VISIBLE : View.GONE);
        // Flights and trains still to come show their status (scheduled, on time, delayed...) in its colour.
        boolean transit = viewModel != null && viewModel.isUpcomingTransit();
        statusText.setVisibility(transit ? View.VISIBLE : View.GONE);
        // transit is false when viewModel is null, so the calls below never run without a view
        // model; the status supplies both the text and its colour resource.
        if (transit) {
            statusText.setText(viewModel.getCurrentStatus().getStringResId());
            ViewBindings.setTextColorRes(statusText, viewModel.getCurrentStatus().getColorResId());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false to tell the caller it was not handled; a value of
        // another type fails the cast.
        if (variableId == BR.viewModel) {
            setViewModel((SegmentViewModel) variable);
            return true;
        }
        return false;
    }
}
