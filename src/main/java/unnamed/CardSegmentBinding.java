/*
 * Binds a segment view model to a corner card with its divider, icon, title and subtitle views,
 * and forwards card clicks to a callback. Setters and change notifications set dirty bits under
 * the object lock and request a rebind. executeBindings later takes and clears those bits and
 * pushes values derived from the model into the views. Bit 1 marks a model change, bit 2 a
 * listener change and bit 4 a full invalidation, which also attaches the click handler.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.data.model.remote.trips.Segment;
import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.widget.CornerOptionCardview;

/**
 * Binds a trip segment model to its corner card view.
 */
public class CardSegmentBinding extends PastSegmentCardviewBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the constraint layout id to slot 5 of the bindings array that the three-argument
     * constructor reads its views from.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CornerOptionCardview cornerCard;
    public final ClickCallback clickHandler;
    /**
     * Pending-change bits, read and written only inside synchronized blocks so that changes made
     * from other threads are not lost.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 5);
    }

    public CardSegmentBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the six views of the layout into an array whose slots the other constructor
        // casts to its view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CardSegmentBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[5], (View) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.topDivider.setTag(null);
        this.cornerCard = (CornerOptionCardview) bindings[0];
        this.cornerCard.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Card clicks go through this handler to onClick, which reads the model and listener at
        // the moment of the click.
        this.clickHandler = new ClickHandler(this, 1);
        // Resets the dirty bits to 4 and requests a rebind, so the first pass binds every view and
        // attaches the click handler.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlagsCopy;
        // Copies and clears the bits in one locked step; bits that another thread sets while the
        // views are being updated stay for the next pass.
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SegmentViewModel tripInfoSegmentModel = this.model;
        // Mask 5 selects the model bit and the invalidation bit: after invalidateAll, 4 & 5 = 4
        // binds all views; after setModel, 1 & 5 = 1 does too; a listener-only change, 2 & 5 = 0,
        // skips the view updates.
        long dirtyFlag = dirtyFlagsCopy & 5;
        float info_title_bottom_margin = 0.0f;
        String str = null;
        int imageResId;
        boolean hasBottomCorner;
        Object spannedText;
        float subTitleTopMargin;
        boolean hasTopCorner;
        int subTitleVisibility;
        int topDividerVisibility;
        if (dirtyFlag != 0) {
            Segment segment;
            if (tripInfoSegmentModel != null) {
                str = tripInfoSegmentModel.getSubtitle();
                hasTopCorner = tripInfoSegmentModel.hasTopCorners();
                imageResId = tripInfoSegmentModel.getSegmentIconResource();
                hasBottomCorner = tripInfoSegmentModel.hasBottomCorners();
                segment = tripInfoSegmentModel.getSegment();
                spannedText = tripInfoSegmentModel.getSpannedTitle();
            } else {
                // With no model, the views get no icon, no corners and a null subtitle, and the
                // segment-derived values below take their false defaults.
                spannedText = null;
                segment = null;
                hasTopCorner = false;
                imageResId = 0;
                hasBottomCorner = false;
            }
            // A null subtitle counts as not empty, so it stays visible; only an empty string hides
            // it.
            boolean isSubTitleEmpty = str != null ? str.isEmpty() : false;
            if (dirtyFlag != 0) {
                if (isSubTitleEmpty) {
                    // Setting these higher bits does not affect the later tests, which look only
                    // at bits 1 and 4.
                    dirtyFlagsCopy |= 0x10 | 64L;
                } else {
                    dirtyFlagsCopy |= 8 | 32L;
                }
            }
            boolean hasNegativeMargin;
            boolean hasTopCorners;
            if (segment != null) {
                hasNegativeMargin = segment.getHasNegativeMargin();
                hasTopCorners = segment.getHasTopCorners();
            } else {
                hasNegativeMargin = false;
                hasTopCorners = false;
            }
            if ((dirtyFlagsCopy & 5) != 0) {
                if (hasNegativeMargin) {
                    dirtyFlagsCopy |= 256L;
                } else {
                    dirtyFlagsCopy |= 128L;
                }
            }
            // Empty subtitle: the subtitle is hidden (8, GONE) and the title's top margin uses the
            // zero dimension; otherwise it is visible (0) and the margin uses top_margin.
            if (isSubTitleEmpty) {
                subTitleTopMargin = this.title.getResources().getDimension(R.dimen.zero);
            } else {
                subTitleTopMargin = this.title.getResources().getDimension(R.dimen.top_margin);
            }
            if (isSubTitleEmpty) {
                subTitleVisibility = 8;
            } else {
                subTitleVisibility = 0;
            }
            // A segment with a negative margin gets the card separation margin below the card
            // instead of the default margin.
            if (hasNegativeMargin) {
                info_title_bottom_margin = this.cornerCard.getResources().getDimension(R.dimen.card_separation_margin);
            } else {
                info_title_bottom_margin = this.cornerCard.getResources().getDimension(R.dimen.default_margin);
            }
            if ((dirtyFlagsCopy & 5) != 0) {
                if (hasTopCorners) {
                    dirtyFlagsCopy |= 512L;
                } else {
                    dirtyFlagsCopy |= 1024L;
                }
            }
            // The divider follows the segment's own top-corner flag, whereas the card's corners
            // follow the view model's corner flags.
            if (hasTopCorners) {
                topDividerVisibility = 8;
            } else {
                topDividerVisibility = 0;
            }
        } else {
            subTitleTopMargin = 0.0f;
            spannedText = null;
            hasTopCorner = false;
            subTitleVisibility = 0;
            topDividerVisibility = 0;
            imageResId = 0;
            hasBottomCorner = false;
        }
        if ((5 & dirtyFlagsCopy) != 0) {
            this.topDivider.setVisibility(topDividerVisibility);
            ViewBindings.setBottomMargin(this.cornerCard, info_title_bottom_margin);
            this.cornerCard.setBottomCornerVisible(hasBottomCorner);
            this.cornerCard.setTopCornerVisible(hasTopCorner);
            ViewBindings.setImageRes(this.icon, imageResId);
            TextBinder.setText(this.subtitle, str);
            this.subtitle.setVisibility(subTitleVisibility);
            ViewBindings.setTopMargin(this.title, subTitleTopMargin);
            TextBinder.setText(this.title, (CharSequence) spannedText);
        }
        // Only bit 4 attaches the click handler, so model updates leave the card's listener in
        // place.
        if ((dirtyFlagsCopy & 4) != 0) {
            ViewBindings.setThrottledClickListener(this.cornerCard, this.clickHandler);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setModel, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((SegmentViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Recognized ids go to the matching setter; any other id returns false so the caller knows
        // it was not handled here.
        if (104 == variableId) {
            setModel((SegmentViewModel)value);
            return true;
        } else if (65 == variableId) {
            setListener((SegmentCallbacks) value);
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeModel(SegmentViewModel model, int fieldId) {
        // Only field id 0 marks the model dirty; notifications with any other id are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void setListener(SegmentCallbacks listener) {
        // executeBindings never tests bit 2; the new listener still takes effect because onClick
        // reads this field on each click.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.callbacks);
        super.requestRebind();
    }

    public void setModel(SegmentViewModel model) {
        // Registers the model as local field 0 so that its change notifications arrive through
        // onFieldChange.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        SegmentViewModel tripSegmentModel = this.model;
        SegmentCallbacks listener = this.listener;
        // A click is dropped when either the listener or the model is missing.
        if ((listener != null) && (tripSegmentModel != null)) {
            listener.onSegmentClick(tripSegmentModel.getSegment());
        }
    }
}
