/*
 * Abstract data-binding holder for a card layout. The constructor hands the binding component,
 * root view and local field count to ViewDataBinding and keeps final references to the card's
 * groups and text views. Subclasses supply setViewModel, which ties a SegmentViewModel to these
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ConversationCardBinding extends ViewDataBinding {
    public final Group actionGroup;
    public final Group bodyGroup;
    public final Group footerGroup;
    public final Group headerGroup;
    public final ConstraintLayout rootLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public SegmentViewModel mViewModel;

    /**
     * Subclasses implement this. mViewModel holds the model currently bound to the card.
     */
    public abstract void setViewModel(SegmentViewModel segmentViewModel);

    /**
     * Many arguments share the type TextView or Group, so passing two of them in swapped order
     * still compiles but wires the wrong view to the field. Callers must match this exact
     * parameter order.
     */
    public ConversationCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ConstraintLayout rootLayout, Group headerGroup, Group bodyGroup, TextView titleText, TextView subtitleText, Group actionGroup, TextView labelText, TextView timeText, TextView captionText, TextView statusText, View divider, TextView detailText, Group footerGroup, TextView primaryText, TextView secondaryText) {
        // ViewDataBinding needs the root view and the count of locally observed fields before any
        // view field is set.
        super(bindingComponent, root, localFieldCount);
        // Each view field is final and assigned only here, so these references stay fixed for the
        // whole life of the binding.
        this.rootLayout = rootLayout;
        this.headerGroup = headerGroup;
        this.bodyGroup = bodyGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionGroup = actionGroup;
        this.timeText = timeText;
        this.statusText = statusText;
        this.footerGroup = footerGroup;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
