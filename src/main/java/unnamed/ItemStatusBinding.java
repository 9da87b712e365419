/*
 * Data binding for a status row that shows a segment name, an address and start and end travel
 * dates from a ContactFaxViewModel. setViewModel, onFieldChange and invalidateAll record changes
 * as bits in mDirtyFlags under the binding's lock. executeBindings then consumes those bits, reads
 * from the view model only the values whose bits are set, and writes only the matching text views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemStatusBinding extends ItemStatusBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives four views with plain ids slots 5 to 8 in the nine-slot array that mapBindings fills
     * and the second constructor unpacks by index.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the view model was replaced or field 0 changed; 2 is field 35, 4 is field 34, 8
     * is field 30, and 16 is a full invalidation. Each text's mask combines its own bit with 1 and
     * 16: segment name 19, address 21, travel dates 25.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.ixrerex.android.gbt.prod.R.id.s_icon, 5);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.check_in_barrier, 6);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.check_in_k, 7);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.check_out_k, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask, so the next executeBindings refreshes all four texts.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public ItemStatusBinding(BindingComponent bindingCompanion, View root) {
        this(bindingCompanion, root, ViewDataBinding.mapBindings(bindingCompanion, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemStatusBinding(BindingComponent bindingCompanion, View root, Object[] objects) {
        super(bindingCompanion, root, 1, (Barrier) objects[6], (TextView) objects[7], (TextView) objects[3], (TextView) objects[8], (TextView) objects[4], (ConstraintLayout) objects[0], (ImageView) objects[5], (TextView) objects[2], (TextView) objects[1]);
        // -1 marks everything dirty until invalidateAll replaces it with the 16 bit.
        this.mDirtyFlags = -1;
        this.travelStartText.setTag(null);
        this.travelEndText.setTag(null);
        this.statusView.setTag(null);
        this.addressText.setTag(null);
        this.segmentNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 103 is the same id that setViewModel notifies; any other variable is declined with
        // false.
        if (103 != variableId) {
            return false;
        }
        setViewModel((ContactFaxViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ContactFaxViewModel viewModel) {
        // Registering the view model as local field 0 routes its property changes to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModelField((ContactFaxViewModel) object, fieldId);
    }

    public final boolean onChangeModelField(ContactFaxViewModel modelField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 30) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        boolean segmentNameJavaLangObjectNull;
        String travelDatesStart = null;
        String travelDatesEnd = null;
        boolean travelDatesJavaLangObjectNull = false;
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContactFaxViewModel viewModel = this.viewModel;
        String segmentName = null;
        String address = null;
        // 31 covers every bit, so the view model is read only when something is dirty.
        if ((31 & dirtyFlags) != 0) {
            segmentNameJavaLangObjectNull = false;
            if ((dirtyFlags & 19) != 0) {
                if (viewModel != null) {
                    segmentNameJavaLangObjectNull = true;
                }
                segmentName = null;
                if (segmentNameJavaLangObjectNull) {
                    segmentName = viewModel.getSegmentName();
                }
            }
            // A null view model or a null date range leaves both date strings null.
            if ((dirtyFlags & 25) != 0) {
                DateRange travelDates = viewModel != null ? viewModel.getTravelDates() : null;
                if (travelDates != null) {
                    travelDatesJavaLangObjectNull = true;
                }
                boolean travelDatesJavaLangObjectNull2 = travelDatesJavaLangObjectNull;
                travelDatesStart = null;
                if (travelDatesJavaLangObjectNull2) {
                    travelDatesStart = travelDates.getStart();
                }
                travelDatesEnd = null;
                if (travelDatesJavaLangObjectNull2) {
                    travelDatesEnd = travelDates.getEnd();
                }
            }
            if ((dirtyFlags & 21) != 0) {
                if (viewModel != null) {
                    segmentNameJavaLangObjectNull = true;
                }
                address = null;
                if (segmentNameJavaLangObjectNull) {
                    address = viewModel.getAddress();
                }
            }
        }
        // The same masks decide which views are written. For example, a change to field 34 sets
        // only bit 4, which only mask 21 contains, so only the address text is rewritten.
        if ((25 & dirtyFlags) != 0) {
            TextBinder.setText(this.travelStartText, travelDatesStart);
            TextBinder.setText(this.travelEndText, travelDatesEnd);
        }
        if ((21 & dirtyFlags) != 0) {
            TextBinder.setText(this.addressText, address);
        }
        if ((dirtyFlags & 19) != 0) {
            TextBinder.setText(this.segmentNameText, segmentName);
        }
    }
}
