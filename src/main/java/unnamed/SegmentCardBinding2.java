/*
 * Data binding for a segment card that wraps an included segment layout binding. Changes are
 * tracked as bits in mDirtyFlags: 0x1 for the included binding, 0x2 for the segment view model,
 * 0x4 for the card listener and 0x8 for the full refresh set by D. p snapshots and clears those
 * bits. When 0x2 or 0x8 is set, it applies margin, corner and segment values to the card and the
 * included layout; it attaches the click callback only on 0x8. onClick forwards clicks to the
 * listener with the current segment.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;


import com.ixrerex.android.gbt.data.model.remote.trips.Segment;
import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.widget.CornerOptionCardview;

public class SegmentCardBinding2 extends SegmentCardviewBinding implements ClickHandler.Listener {
    public static final ViewDataBinding.i_2 INCLUDES = new ViewDataBinding.i_2(2);
    public static final SparseIntArray sViewsWithIds = null;
    public final CornerOptionCardview cardView;
    public final ClickCallback mCallback;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's D
     * call replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES.a(0, new String[] {"segment_cardview_layout"},
                new int[] {1},
                new int[] {
                        R.layout.segment_cardview_layout
                });
    }

    public SegmentCardBinding2(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.G(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
    }

    public SegmentCardBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (SegmentCardviewLayoutBinding) bindings[1]

        );
        // bindings[0] is the card root, and bindings[1] is the included layout passed to the
        // superclass.
        this.cardView = (CornerOptionCardview) bindings[0];
        this.cardView.setTag(null);
        O(segmentCardviewLayout);
        P(root);
        // Created before D runs, so the first p pass, which sees bit 0x8, can attach it to the
        // card.
        this.mCallback = new ClickHandler(this, 1);
        D();
    }

    @Override
    public boolean B() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (segmentCardviewLayout.B()) {
            return true;
        }
        return false;
    }

    @Override
    public void D() {
        synchronized(this) {
            // This is an assignment, not an OR: any earlier pending bits are replaced by the
            // full-refresh bit.
            mDirtyFlags = 8;
        }
        segmentCardviewLayout.D();
        L();
    }

    @Override
    public boolean H(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included layout and local field 1 is the segment view
                // model; only their field id 0 marks the binding dirty and returns true.
                return onChangeCardState((SegmentCardviewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSegment((SegmentViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCardState(SegmentCardviewLayoutBinding CardState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeSegment(SegmentViewModel Segment, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean Q(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 65 and 104 go to the listener and segment setters; any other id returns
        // false.
        if (65 == variableId) {
            setCardListener((SegmentCallbacks) variable);
        }
        else if (104 == variableId) {
            setSegment((SegmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCardListener(SegmentCallbacks CardListener) {
        this.mCardListener = CardListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        g(BR.callbacks);
        super.L();
    }

    /**
     * Reads both fields once, then calls onSegmentClick only if the listener and the segment are
     * both non-null; otherwise the click is dropped.
     */
    @Override
    public final void onClick(int sourceView, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Segment
        SegmentViewModel segment = mSegment;
        // CardListener
        SegmentCallbacks cardListener = mCardListener;
        // CardListener != null
        boolean segment_V_cardListener = false;
        // Segment != null
        boolean segment_V_segment_N_null = false;



        segment_V_cardListener = (cardListener) != (null);
        segment_V_segment_N_null = (segment) != (null);
        if (segment_V_cardListener) {

            if (segment_V_segment_N_null) {


                cardListener.onSegmentClick(segment.getSegment());
            }
        }
    }

    public void setSegment(SegmentViewModel Segment) {
        S(1, Segment);
        this.mSegment = Segment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        g(BR.viewModel);
        super.L();
    }

    @Override
    public void p() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Segment
        SegmentViewModel segment = mSegment;
        // segment.getSegment().getHasNegativeMargin()
        boolean segmentGetSegmentHasNegativeMargin = false;
        // segment != null
        boolean segmentVNull = false;
        // segment.getSegment()
        Segment segmentGetSegment = null;
        // segment.hasBottomCorners()
        boolean segmentHasBottomCorners = false;
        // segment.hasTopCorners()
        boolean segmentHasTopCorners = false;
        // segment.getSegment().getHasNegativeMargin() ? @dimen/card_separation_margin : @dimen/default_margin
        float segmentGetSegmentHasNegativeMarginCardSeparationMarginDefaultMargin = 0f;

        // Mask 0xa means a segment change (0x2) or a full refresh (0x8). With a null segment every
        // value keeps its default: no corners, default_margin, and the included layout receives
        // null.
        if ((dirtyFlags & 0xaL) != 0) {
            segmentVNull = (segment) != (null);
            if (segmentVNull) {
                segmentGetSegment = segment.getSegment();
                segmentHasTopCorners = segment.hasTopCorners();
                segmentHasBottomCorners = segment.hasBottomCorners();
            }
            if (segmentGetSegment != null) {
                segmentGetSegmentHasNegativeMargin = segmentGetSegment.getHasNegativeMargin();
            }
            if(segmentGetSegmentHasNegativeMargin) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            // A segment whose inner segment reports a negative margin gets card_separation_margin
            // as its bottom margin; otherwise it gets default_margin.
            segmentGetSegmentHasNegativeMarginCardSeparationMarginDefaultMargin = cardView.getResources().getDimension(segmentGetSegmentHasNegativeMargin ? R.dimen.card_separation_margin : R.dimen.default_margin);
        }


        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindings.setBottomMargin(this.cardView, segmentGetSegmentHasNegativeMarginCardSeparationMarginDefaultMargin);
            this.cardView.setBottomCornerVisible(segmentHasBottomCorners);
            this.cardView.setTopCornerVisible(segmentHasTopCorners);
            this.segmentCardviewLayout.setSegment(segment);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is set up only on a full refresh, not on each segment change.
            ViewBindings.setThrottledClickListener(this.cardView, mCallback);
        }
        ViewDataBinding.r(segmentCardviewLayout);
    }
}
