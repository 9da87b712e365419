/*
 * Binds a segment card's views to a SegmentViewModel. The view model is the one observed field,
 * and each of its property changes sets a bit in mDirtyFlags. executeBindings reads those bits
 * later and refreshes only the views they cover. setViewModel and onChangeViewModel set bits and
 * ask for a rebind; executeBindings copies and clears the flags, then writes labels, visibilities,
 * texts, click listeners and the map camera. The two buttons send taps through ClickHandler
 * instances back into doClick, which passes an action number to the view model.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.ixrerex.android.gbt.data.model.remote.trips.Segment;
import com.ixrerex.android.gbt.data.model.remote.trips.TravelMode;
import com.ixrerex.android.gbt.prod.R;

public class SegmentCardBinding3 extends BaseSegmentCardBinding implements ClickCallback.InteractionListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding expression, mapped to slots 10 to 15 of the 16-slot array that
     * mapBindings fills; the constructor casts every slot by its index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.mapCardView, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.v_divider, 13);
        sViewsWithIds.put(R.id.book_car_btn, 14);
        sViewsWithIds.put(R.id.book_car_group, 15);
    }
    /**
     * Bit 0x1 marks a new or wholly changed view model, 0x2, 0x4 and 0x8 mark a single property
     * change, and 0x10 marks a full rebind. Starting at -1, every bit is set until the
     * constructor's invalidateAll leaves only 0x10.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final BindingClickListener departureClickCallback;
    public final BindingClickListener arrivalClickCallback;

    public SegmentCardBinding3(DataBindingComponent bindingComponent, View root) {
        // The 16 must be at least the highest slot read plus one, because the other constructor
        // reads varargs[15].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public SegmentCardBinding3(DataBindingComponent bindingComponent, View root, Object[] varargs) {
        // The 1 is the count of observed local fields: only the view model, at slot 0. Each
        // varargs index must hold a view of the cast type.
        super(bindingComponent, root, 1, (TextView) varargs[4], (TextView) varargs[5], (Button) varargs[14], (Group) varargs[15],
                (CardView) varargs[10], (ConstraintLayout) varargs[0], (TextView) varargs[2], (TextView) varargs[3],
                (Button) varargs[8], (View) varargs[12], (ImageView) varargs[7], (Group) varargs[9],
                (MapView) varargs[6], (CardView) varargs[11], (TextView) varargs[1], (View) varargs[13]);
        arrivalLabelView.setTag(null);
        endCityView.setTag(null);
        rootLayout.setTag(null);
        departureLabelView.setTag(null);
        startCityView.setTag(null);
        arrivalButton.setTag(null);
        departureButton.setTag(null);
        transportGroup.setTag(null);
        mapView.setTag(null);
        durationText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the values doClick switches on.
        this.departureClickCallback = new ClickHandler(this, 2);
        this.arrivalClickCallback = new ClickHandler(this, 1);
        // Queues the first full bind, which is the only pass that also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings includes 0x10, so this bit
            // alone rebinds all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model registered in setViewModel, is observed; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SegmentViewModel) object, fieldId);
        }
        return false;
    }

    //region Observing and managing view-model
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 104 is the only variable id this binding accepts; any other id returns false, so the
            // caller can tell the variable was not set.
            case 104:
                setViewModel((SegmentViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SegmentViewModel viewModel) {
        // Registers the new view model as local field 0, so its property changes reach
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(SegmentViewModel viewModel, int fieldId) {
        // Returning true tells the caller the change matters. Each field id sets the one bit that
        // its mask in executeBindings tests. For example, field 27 sets 0x4, and of the masks only
        // 0x15 shares that bit, so only endCityView's text is rewritten.
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 32:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 27:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 80:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            default:
                return false;
        }
    }
    //endregion

    //region Observing view-model properties && reacting to it
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SegmentViewModel viewModel = this.viewModel;

        boolean isAnyTypeTratinTravelModeAir = false;
        boolean isAnyTypeTratinTravelModeRail = false;
        boolean isViewModelLoc = false;
        int transportVisibility = 0;
        String departureCityLabelActual = null;
        String arrivalCityLabelActual = null;
        int isViewModelLocCount_2000 = 0;
        Segment segment = null;
        int labelRailOrFlight = 0;
        String viewModelGetEndCity2 = null;
        String viewModelGetStartCity3 = null;
        GeoPoint viewModelGetStartPoint = null;

        // 0x11 means a new view model or a full rebind; only these recompute the type flags, the
        // location and the segment. With a null view model these stay false and null, so the
        // transport group and arrival button are hidden and station labels are shown.
        if ((dirtyFlags & 0x11L) != 0) {

            if (viewModel != null) {
                isAnyTypeTratinTravelModeAir = viewModel.isAnyType(TravelMode.AIR, TravelMode.RAIL);
                isAnyTypeTratinTravelModeRail = viewModel.isAnyType(TravelMode.AIR);
                isViewModelLoc = viewModel.hasValidLocation();
                segment = viewModel.getSegment();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (isAnyTypeTratinTravelModeAir) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (isAnyTypeTratinTravelModeRail) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x11L) != 0) {
                if (isViewModelLoc) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // The first flag comes from isAnyType(AIR, RAIL), so the transport group shows for
            // both air and rail; the second flag, air alone, picks the label pair.
            transportVisibility = isAnyTypeTratinTravelModeAir ? View.VISIBLE : View.GONE;

            // air segments are labelled with airports, the rest with stations
            departureCityLabelActual = departureLabelView.getResources()
                    .getString(isAnyTypeTratinTravelModeRail ? R.string.departure_airport_label : R.string.departure_station_label);
            arrivalCityLabelActual = arrivalLabelView.getResources()
                    .getString(isAnyTypeTratinTravelModeRail ? R.string.arrival_airport_label : R.string.arrival_station_label);

            // The arrival button is visible only when hasValidLocation returns true.
            isViewModelLocCount_2000 = isViewModelLoc ? View.VISIBLE : View.GONE;

            TravelMode travelModeSegment = segment != null ? segment.getType() : null;
            // With no segment, or a segment with no type, the resource id is 0.
            labelRailOrFlight = travelModeSegment != null ? travelModeSegment.getLabelResId() : 0;
        }

        if ((dirtyFlags & 0x13L) != 0) {
            viewModelGetStartCity3 = (viewModel != null) ? viewModel.getStartCity() : null;
        }

        if ((dirtyFlags & 0x15L) != 0) {
            viewModelGetEndCity2 = (viewModel != null) ? viewModel.getEndCity() : null; }

        if ((dirtyFlags & 0x19L) != 0) {
            viewModelGetStartPoint = viewModel != null ? viewModel.getStartPoint() : null;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            TextBinder.setText(this.arrivalLabelView, arrivalCityLabelActual);
            TextBinder.setText(this.departureLabelView, departureCityLabelActual);
            arrivalButton.setVisibility(isViewModelLocCount_2000);
            transportGroup.setVisibility(transportVisibility);
            durationText.setText(labelRailOrFlight);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            TextBinder.setText(this.endCityView, viewModelGetEndCity2);
        }

        if ((dirtyFlags & 0x13L) != 0) {
            TextBinder.setText(this.startCityView, viewModelGetStartCity3);
        }

        // The listeners never change, so they are attached only on a full rebind. A tap on
        // arrivalButton runs callback 2, which doClick turns into onActionSelected(3); a tap on
        // departureButton runs callback 1, which gives onActionSelected(4).
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.setThrottledClickListener(this.arrivalButton, (ClickCallback) departureClickCallback);
            ViewBindings.setThrottledClickListener(this.departureButton, (ClickCallback) arrivalClickCallback);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The camera follows the start point on a new view model, a full rebind or a change of
            // field 80 (bit 0x8).
            ViewBindings.bindMapCamera(this.mapView, viewModelGetStartPoint);
        }
    }
    //endregion

    @Override
    public final void doClick(int callbackId, View view) {
        // Reads this.viewModel at tap time, so a tap before any view model is set does nothing.
        if (callbackId == 1) {
            SegmentViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onActionSelected(4);
            }
        } else if (callbackId == 2) {
            SegmentViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onActionSelected(3);
            }
        }
    }
}
