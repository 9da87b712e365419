// The generated base of layout segment_detail_layout (ImportedSegmentCardBinding is its binding): its views, the included card and the segment view model.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Exposes the segment screen's views as final fields set once by the concrete binding's
 * constructor. The included card arrives as its own nested binding, not as loose views.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final RelativeLayout relativeLayout;
    public final TextView arrivedSubtitleV;
    public final TextView arrivedV;
    public final View bannerBg;
    public final ImageButton banner;
    /**
     * A ConstraintLayout barrier draws nothing. It only marks the far edge of the views it
     * references, for other views to align against.
     */
    public final Barrier buttonsBarrier;
    public final CardView cardView;
    public final Button primaryButton;
    public final View divider;
    public final ImageView icon;
    public final LinearLayout importedInfoLayout;
    public final Barrier isosBarrier;
    public final ConstraintLayout constraintLayout;
    public final TextView importedInfo;
    public final TextView titleText;
    public final Button secondaryButton;
    public final TextView search;
    /**
     * The included card layout's binding. Its views are reached through it, not through fields
     * here.
     */
    public final SegmentCardviewLayoutBinding segmentCard;
    public final ImageView segmentImage;
    public final Button actionButton;
    /**
     * Null until the concrete setViewModel stores a segment view model. getViewModel returns
     * whatever is held here.
     */
    @Nullable
    protected SegmentViewModel mViewModel;

    /**
     * Arguments must come in the order the concrete binding passes them. Swapping two of the same
     * type, such as the many TextViews, Buttons or the two Barriers, would still compile but bind
     * the wrong views.
     */
    protected BaseDataBinding(Object bindingComponent, View rootView, int localFieldCount, RelativeLayout relativeLayout, TextView arrivedSubtitleV, TextView arrivedV, View bannerBg, ImageButton banner, Barrier buttonsBarrier, CardView cardView, Button primaryButton, View divider, ImageView icon, LinearLayout importedInfoLayout, Barrier isosBarrier, ConstraintLayout constraintLayout, TextView importedInfo, TextView titleText, Button secondaryButton, TextView search, SegmentCardviewLayoutBinding segmentCard, ImageView segmentImage, Button actionButton) {
        super(bindingComponent, rootView, localFieldCount);
        this.relativeLayout = relativeLayout;
        this.arrivedSubtitleV = arrivedSubtitleV;
        this.arrivedV = arrivedV;
        this.bannerBg = bannerBg;
        this.banner = banner;
        this.buttonsBarrier = buttonsBarrier;
        this.cardView = cardView;
        this.primaryButton = primaryButton;
        this.divider = divider;
        this.icon = icon;
        this.importedInfoLayout = importedInfoLayout;
        this.isosBarrier = isosBarrier;
        this.constraintLayout = constraintLayout;
        this.importedInfo = importedInfo;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.search = search;
        this.segmentCard = segmentCard;
        this.segmentImage = segmentImage;
        this.actionButton = actionButton;
    }

    @Nullable
    public SegmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to the concrete binding, which decides how the segment model reaches the views and when
     * they update.
     */
    public abstract void setViewModel(@Nullable SegmentViewModel viewModel);
}
