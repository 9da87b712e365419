/*
 * Binds a segment detail card, made of seven included sub-layouts and a separator, to a
 * SegmentViewModel. Each include and the view model report changes through onFieldChange, which
 * sets a dirtyFlags bit under the object's lock. When the view model or a full invalidation is
 * pending, executeBindings asks the model seven yes/no questions, shows or hides six includes and
 * the separator, and hands the same model to all seven includes. Every pass ends by running each
 * included binding, so their own pending work is flushed even when no local bit was set.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public class SegmentDetailsBinding extends AbstractSegmentDetailsBinding {
    public static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * One bit per source: 1 title, 2 drop-off, 4 view model, 8 air info, 16 location, 32
     * check-in/out, 64 reference, 128 large time, 256 full rebind; accessed only inside
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // The root (slot 0) holds seven included layouts whose bindings fill slots 2 to 8 in the
        // listed order; slot 1 is the separator view.
        BINDING_INCLUDES.setIncludes(0, new String[]{"segment_title_layout", "air_info_layout", "large_time_info_layout", "location_info_layout", "drop_off_info_layout", "check_in_out_layout", "gbt_ref_layout"}, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{com.ixrerex.android.gbt.prod.R.layout.segment_title_layout, com.ixrerex.android.gbt.prod.R.layout.air_info_layout, com.ixrerex.android.gbt.prod.R.layout.large_time_info_layout, com.ixrerex.android.gbt.prod.R.layout.location_info_layout, com.ixrerex.android.gbt.prod.R.layout.drop_off_info_layout, com.ixrerex.android.gbt.prod.R.layout.check_in_out_layout, com.ixrerex.android.gbt.prod.R.layout.gbt_ref_layout});
        VIEW_ID_MAP = new SparseIntArray();
        // The two guidelines are found by id and take the last slots, 9 and 10, of the 11.
        VIEW_ID_MAP.put(com.ixrerex.android.gbt.prod.R.id.guideline_start, 9);
        VIEW_ID_MAP.put(com.ixrerex.android.gbt.prod.R.id.guideline_end, 10);
    }

    public SegmentDetailsBinding(BindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the 11 slots that the three-argument
        // constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, BINDING_INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include that still has pending work.
        return this.segmentTitleLayout.hasPendingBindings() || this.airInfoLayout.hasPendingBindings() || this.largeTimeInfoLayout.hasPendingBindings() || this.locationInfoLayout.hasPendingBindings() || this.dropOffInfoLayout.hasPendingBindings() || this.checkInOutLayout.hasPendingBindings() || this.gbtRefLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 alone is enough, because executeBindings treats it like a view-model change
            // (mask 260); each include is invalidated separately.
            this.dirtyFlags = 256;
        }
        this.segmentTitleLayout.invalidateAll();
        this.airInfoLayout.invalidateAll();
        this.largeTimeInfoLayout.invalidateAll();
        this.locationInfoLayout.invalidateAll();
        this.dropOffInfoLayout.invalidateAll();
        this.checkInOutLayout.invalidateAll();
        this.gbtRefLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 7 match the count of 8 passed to the superclass; 2 is the view
        // model registered in setViewModel, and the rest are includes.
        switch (localFieldId) {
            case 0:
                return onChangeSegmentTitleLayout((SegmentTitleLayoutBinding) object, fieldId);
            case 1:
                return onChangeDropOffInfo((DropOffInfoLayoutBinding) object, fieldId);
            case 2:
                return onChangeSegmentViewModel((SegmentViewModel) object, fieldId);
            case 3:
                return onChangeAirInfo((AirInfoLayoutBinding) object, fieldId);
            case 4:
                return onChangeLocationInfo((LocationInfoLayoutBinding) object, fieldId);
            case 5:
                return onChangeCheckInOut((CheckInOutLayoutBinding) object, fieldId);
            case 6:
                return onChangeGbtRef((GbtRefLayoutBinding) object, fieldId);
            case 7:
                return onChangeLargeTimeInfo((LargeTimeInfoLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 104 is accepted and routed to setViewModel.
        if (104 != variableId) {
            handled = false;
        } else {
            setViewModel((SegmentViewModel) variable);
        }
        return handled;
    }

    @Override
    public void setViewModel(SegmentViewModel segmentViewModel) {
        // Registering under local field 2 sends this model's later property changes to
        // onChangeSegmentViewModel.
        updateRegistration(2, segmentViewModel);
        this.segmentViewModel = segmentViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * As in every include handler below, only field 0 sets a bit. That bit makes
     * hasPendingBindings true, but executeBindings reacts only to bits 4 and 256, and the include
     * is flushed by its own executeBindingsOn call.
     */
    public final boolean onChangeAirInfo(AirInfoLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeCheckInOut(CheckInOutLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeDropOffInfo(DropOffInfoLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeGbtRef(GbtRefLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeLargeTimeInfo(LargeTimeInfoLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeLocationInfo(LocationInfoLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeSegmentTitleLayout(SegmentTitleLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSegmentViewModel(SegmentViewModel viewModel, int fieldId) {
        // Any field other than 0 is ignored, so a single-property notification from the view model
        // requests no rebind here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes reported during the pass for the
            // next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SegmentViewModel segmentViewModel = this.segmentViewModel;
        int airInfoVisibility = 0;
        int dropOffInfoVisibility = 0;
        int largeTimeInfoVisibility = 0;
        int separatorVisibility = 0;
        int checkInOutVisibility = 0;
        int gbtRefVisibility = 0;
        int locationInfoVisibility = 0;
        // Bits 0x100 (invalidate all) and 0x4 (view model) trigger a refresh of the visibilities.
        if ((j & 260) != 0) {
            boolean isAirCurrent;
            boolean isGroundUpcoming;
            boolean canShowRailOrAirActions;
            boolean isRegularWithoutTopCorners;
            boolean canShowMap;
            boolean isRichMode;
            boolean canShowDetails;
            // A null view model answers false to every question, which hides all six controlled
            // includes and the separator.
            if (segmentViewModel != null) {
                isAirCurrent = segmentViewModel.isAirCurrent();
                isGroundUpcoming = segmentViewModel.isGroundUpcoming();
                canShowRailOrAirActions = segmentViewModel.canShowRailOrAirActions();
                isRegularWithoutTopCorners = segmentViewModel.needsTopSpacing();
                canShowMap = segmentViewModel.canShowMap();
                isRichMode = segmentViewModel.isRichMode();
                canShowDetails = segmentViewModel.canShowDetails();
            } else {
                isAirCurrent = false;
                isGroundUpcoming = false;
                canShowRailOrAirActions = false;
                isRegularWithoutTopCorners = false;
                canShowMap = false;
                isRichMode = false;
                canShowDetails = false;
            }
            if ((j & 260) != 0) {
                if (isAirCurrent) {
                    j |= 4194304;
                } else {
                    j |= 2097152;
                }
            }
            if ((j & 260) != 0) {
                if (isGroundUpcoming) {
                    j |= 1048576;
                } else {
                    j |= 524288;
                }
            }
            if ((j & 260) != 0) {
                if (canShowRailOrAirActions) {
                    j |= 262144;
                } else {
                    j |= 131072;
                }
            }
            if ((j & 260) != 0) {
                if (isRegularWithoutTopCorners) {
                    j |= 16384;
                } else {
                    j |= 8192;
                }
            }
            if ((j & 260) != 0) {
                if (canShowMap) {
                    j |= 65536;
                } else {
                    j |= 32768;
                }
            }
            if ((j & 260) != 0) {
                if (isRichMode) {
                    j |= 4096;
                } else {
                    j |= 2048;
                }
            }
            if ((j & 260) != 0) {
                if (canShowDetails) {
                    j |= 1024;
                } else {
                    j |= 512;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. The pairs are isAirCurrent to air info,
            // isGroundUpcoming to drop-off, canShowRailOrAirActions to large time, needsTopSpacing
            // to the separator, canShowMap to check-in/out, isRichMode to the reference layout and
            // canShowDetails to location info. Example: with only isAirCurrent and canShowMap
            // true, air info and check-in/out are shown, and the other four and the separator are
            // hidden.
            airInfoVisibility = isAirCurrent ? 0 : 8;
            dropOffInfoVisibility = isGroundUpcoming ? 0 : 8;
            largeTimeInfoVisibility = canShowRailOrAirActions ? 0 : 8;
            separatorVisibility = isRegularWithoutTopCorners ? 0 : 8;
            checkInOutVisibility = canShowMap ? 0 : 8;
            gbtRefVisibility = isRichMode ? 0 : 8;
            locationInfoVisibility = canShowDetails ? 0 : 8;
        }
        // Visibility and the view model are pushed together for each include; the title layout
        // only receives the model, and its visibility is never changed here.
        if ((j & 260) != 0) {
            this.airInfoLayout.getRoot().setVisibility(airInfoVisibility);
            this.airInfoLayout.setViewModel(segmentViewModel);
            this.checkInOutLayout.getRoot().setVisibility(checkInOutVisibility);
            this.checkInOutLayout.setViewModel(segmentViewModel);
            this.separatorView.setVisibility(separatorVisibility);
            this.dropOffInfoLayout.getRoot().setVisibility(dropOffInfoVisibility);
            this.dropOffInfoLayout.setViewModel(segmentViewModel);
            this.gbtRefLayout.getRoot().setVisibility(gbtRefVisibility);
            this.gbtRefLayout.setViewModel(segmentViewModel);
            this.largeTimeInfoLayout.getRoot().setVisibility(largeTimeInfoVisibility);
            this.largeTimeInfoLayout.setViewModel(segmentViewModel);
            this.locationInfoLayout.getRoot().setVisibility(locationInfoVisibility);
            this.locationInfoLayout.setViewModel(segmentViewModel);
            this.segmentTitleLayout.setViewModel(segmentViewModel);
        }
        // Each include's own pending bindings run on every pass, whatever bits were set locally.
        ViewDataBinding.executeBindingsOn(this.segmentTitleLayout);
        ViewDataBinding.executeBindingsOn(this.airInfoLayout);
        ViewDataBinding.executeBindingsOn(this.largeTimeInfoLayout);
        ViewDataBinding.executeBindingsOn(this.locationInfoLayout);
        ViewDataBinding.executeBindingsOn(this.dropOffInfoLayout);
        ViewDataBinding.executeBindingsOn(this.checkInOutLayout);
        ViewDataBinding.executeBindingsOn(this.gbtRefLayout);
    }

    public SegmentDetailsBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        // 8 is the number of local fields tracked through onFieldChange, one per case in its
        // switch.
        super(bindingComponent, view, 8, (AirInfoLayoutBinding) objArr[3], (CheckInOutLayoutBinding) objArr[7], (ConstraintLayout) objArr[0], (View) objArr[1], (DropOffInfoLayoutBinding) objArr[6], (GbtRefLayoutBinding) objArr[8], (Guideline) objArr[10], (Guideline) objArr[9], (LargeTimeInfoLayoutBinding) objArr[4], (LocationInfoLayoutBinding) objArr[5], (SegmentTitleLayoutBinding) objArr[2]);
        // -1 marks every bit until invalidateAll, called last, replaces it with 256.
        this.dirtyFlags = -1;
        // Attaches each include to this binding as its container, so a rebind requested by an
        // include goes through this binding.
        setContainedBinding(this.airInfoLayout);
        setContainedBinding(this.checkInOutLayout);
        this.container.setTag(null);
        this.separatorView.setTag(null);
        setContainedBinding(this.dropOffInfoLayout);
        setContainedBinding(this.gbtRefLayout);
        setContainedBinding(this.largeTimeInfoLayout);
        setContainedBinding(this.locationInfoLayout);
        setContainedBinding(this.segmentTitleLayout);
        setRootTag(view);
        // Runs last, after every include is attached, so the full pass it requests reaches all of
        // them.
        invalidateAll();
    }
}
