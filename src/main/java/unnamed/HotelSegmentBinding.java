/*
 * Binds a contact-entry screen with a dismissible banner, a submit button and an included
 * hotel-segment layout to a ContactFaxViewModel. Change notifications from the view model and from
 * the included binding set bits in dirtyFlags under the object's lock. executeBindings copies and
 * clears those bits, updates only the views whose bits are set, and then runs the included
 * binding. Edits to the contact field flow back through ContactTextListener, and the two buttons
 * reach handleClick through ClickHandler instances tagged 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public class HotelSegmentBinding extends AbstractHotelSegmentBinding implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public final ClickCallback cancelListener;
    public final ClickCallback confirmListener;
    /**
     * Bit set of pending work: 1 included layout changed, 2 view model replaced or all its
     * properties changed, 4 property 83, 8 property 20, 16 full rebind; read and written only
     * inside synchronized(this).
     */
    public long dirtyFlags;
    public final CoordinatorLayout rootLayout;
    /**
     * Created in the constructor, and attached to contactInput only when bit 16 is processed.
     */
    public TextWatcherListener textListener;

    // Pushes the edited contact text back into the view model.
    class ContactTextListener implements TextWatcherListener {
        ContactTextListener() {
        }

        @Override
        public void onChange() {
            // Reads the field's current text on every change; with no view model attached, the
            // edit is dropped.
            String contact = TextBindings.getTextString(HotelSegmentBinding.this.contactInput);
            ContactFaxViewModel contactFaxViewModel = HotelSegmentBinding.this.viewModel;
            if (contactFaxViewModel != null) {
                contactFaxViewModel.setContact(contact);
            }
        }
    }

    static {
        BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 3 contains the included hotel_segment_layout, whose binding is stored
        // in slot 7 of the 18-slot array that mapBindings fills.
        BINDING_INCLUDES.setIncludes(3, new String[]{"hotel_segment_layout"}, new int[]{7}, new int[]{com.ixrerex.android.gbt.prod.R.layout.hotel_segment_layout});
        VIEW_ID_MAP = new SparseIntArray();
        // Views found by id rather than by tag take slots 8 to 17, and the three-argument
        // constructor reads them from those positions.
        VIEW_ID_MAP.put(com.ixrerex.android.gbt.prod.R.id.appbar, 8);
        VIEW_ID_MAP.put(com.ixrerex.android.gbt.prod.R.id.toolbar, 9);
        VIEW_ID_MAP.put(com.ixrerex.android.gbt.prod.R.id.toolbar_layout, 10);
        VIEW_ID_MAP.put(com.ixrerex.android.gbt.prod.R.id.toolbar_title, 11);
        VIEW_ID_MAP.put(com.ixrerex.android.gbt.prod.R.id.toolbar_subtitle, 12);
        VIEW_ID_MAP.put(com.ixrerex.android.gbt.prod.R.id.content_sv, 13);
        VIEW_ID_MAP.put(com.ixrerex.android.gbt.prod.R.id.card_title, 14);
        VIEW_ID_MAP.put(com.ixrerex.android.gbt.prod.R.id.card_subtitle, 15);
        VIEW_ID_MAP.put(com.ixrerex.android.gbt.prod.R.id.authorization_title, 16);
        VIEW_ID_MAP.put(com.ixrerex.android.gbt.prod.R.id.authorization_description, 17);
    }

    public HotelSegmentBinding(BindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the 18 slots that the other constructor
        // unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, BINDING_INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A local bit that is still set, or pending work in the included binding, counts as
            // pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.hotelSegment.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: earlier bits can be dropped because bit 16 is in every mask
            // executeBindings tests (30, 22, 26 and 18), so every view is refreshed.
            this.dirtyFlags = 16;
        }
        this.hotelSegment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the view model registered in setViewModel, and 0 is the included
        // hotel-segment binding.
        switch (localFieldId) {
            case 0:
                return onChangeHotelSegment((HotelSegmentLayoutBinding) object, fieldId);
            case 1:
                return onChangeViewModel((ContactFaxViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 103 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged.
        if (103 != variableId) {
            handled = false;
        } else {
            setViewModel((ContactFaxViewModel) variable);
        }
        return handled;
    }

    @Override
    public void setViewModel(ContactFaxViewModel contactFaxViewModel) {
        // Registering under local field 1 routes the new model's property changes to
        // onChangeViewModel. Bit 2 then refreshes the banner, the contact text and the error state
        // on the next pass.
        updateRegistration(1, contactFaxViewModel);
        this.viewModel = contactFaxViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    public final boolean onChangeHotelSegment(HotelSegmentLayoutBinding binding, int fieldId) {
        // Only field 0 of the included binding sets bit 1; other field ids are ignored and return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModel(ContactFaxViewModel contactFaxViewModel, int fieldId) {
        // Field 0 means all properties changed and sets bit 2. Property 83 sets bit 4 and property
        // 20 sets bit 8, and anything else returns false. Example: a change to 83 gives j = 4, so
        // only the banner (mask 22) is refreshed, while the contact text (26) and the error state
        // (18) are left alone.
        if (fieldId != 0) {
            if (fieldId == 83) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            } else if (fieldId != 20) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        ContactFaxViewModel contactFaxViewModel;
        // Source 1 is cancelListener on the banner close button, which hides the banner through
        // the view model. Source 2 is confirmListener on the submit button. A null view model
        // makes either click a no-op.
        if (sourceId == 1) {
            contactFaxViewModel = this.viewModel;
            if (contactFaxViewModel != null) {
                contactFaxViewModel.updateBannerState(false);
            }
        } else if (sourceId == 2) {
            contactFaxViewModel = this.viewModel;
            if (contactFaxViewModel != null) {
                contactFaxViewModel.submit();
            }
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing under the lock means a notification that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactFaxViewModel contactFaxViewModel = this.viewModel;
        int bannerVisibility = 0;
        boolean errorEnabled = false;
        String errorText = null;
        String contact = null;
        // Mask 30 is bits 2, 4, 8 and 16, so nothing is read from the view model when only the
        // included layout (bit 1) changed.
        if ((30 & j) != 0) {
            if ((j & 22) != 0) {
                boolean hasBanner;
                if (contactFaxViewModel != null) {
                    hasBanner = contactFaxViewModel.hasVPaymentBanner();
                } else {
                    hasBanner = false;
                }
                if ((j & 22) != 0) {
                    if (hasBanner) {
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
                if (hasBanner) {
                    bannerVisibility = 0;
                } else {
                    // 8 is View.GONE and 0 is View.VISIBLE, so a missing view model hides the
                    // banner.
                    bannerVisibility = 8;
                }
            }
            // Error state is refreshed only for bit 2 or 16. A null state leaves the null text and
            // false defaults, which clear and disable the error.
            if ((j & 18) != 0) {
                FieldErrorState errorState;
                if (contactFaxViewModel != null) {
                    errorState = contactFaxViewModel.getErrorState();
                } else {
                    errorState = null;
                }
                if (errorState != null) {
                    errorEnabled = errorState.hasError();
                    errorText = errorState.getErrorText();
                }
            }
            // Mask 26 covers bit 8 (property 20) plus bits 2 and 16.
            if ((j & 26) != 0 && contactFaxViewModel != null) {
                contact = contactFaxViewModel.getContact();
            }
        }
        // Listeners are attached only on the first (full) binding pass.
        if ((16 & j) != 0) {
            ViewBindings.setThrottledClickListener(this.bannerCloseButton, this.cancelListener);
            TextBindings.setTextWatcher(this.contactInput, null, null, null, this.textListener);
            ViewBindings.setThrottledClickListener(this.submitButton, this.confirmListener);
        }
        if ((22 & j) != 0) {
            this.paymentBanner.setVisibility(bannerVisibility);
        }
        if ((26 & j) != 0) {
            TextBindings.setText(this.contactInput, contact);
        }
        if ((18 & j) != 0) {
            // The included layout gets the same view model, so replacing the model also rebinds
            // the hotel segment.
            this.hotelSegment.setViewModel(contactFaxViewModel);
            this.contactInputLayout.setError(errorText);
            this.contactInputLayout.setErrorEnabled(errorEnabled);
        }
        // The included binding runs on every pass, even when no local bit was set.
        ViewDataBinding.executeBindingsOn(this.hotelSegment);
    }

    public HotelSegmentBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 2, (AppBarLayout) objArr[8], (TextView) objArr[17], (TextView) objArr[16], (ImageButton) objArr[2], (TextView) objArr[15], (TextView) objArr[14], (ScrollView) objArr[13], (LinearLayout) objArr[1], (AppCompatEditText) objArr[5], (LinearLayout) objArr[3], (HotelSegmentLayoutBinding) objArr[7], (Button) objArr[6], (TextInputLayout) objArr[4], (Toolbar) objArr[9], (ConstraintLayout) objArr[10], (TextView) objArr[12], (TextView) objArr[11]);
        this.textListener = new ContactTextListener();
        // -1 marks every bit until invalidateAll, called last, replaces it with 16.
        this.dirtyFlags = -1;
        this.bannerCloseButton.setTag(null);
        this.paymentBanner.setTag(null);
        this.contactInput.setTag(null);
        this.segmentContainer.setTag(null);
        setContainedBinding(this.hotelSegment);
        this.rootLayout = (CoordinatorLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.contactInputLayout.setTag(null);
        setRootTag(view);
        // The ids 2 and 1 given here are the sourceId values that handleClick switches on.
        this.confirmListener = new ClickHandler(this, 2);
        this.cancelListener = new ClickHandler(this, 1);
        // Called after every field is assigned, so the full pass it requests finds textListener
        // and both click listeners non-null.
        invalidateAll();
    }
}
