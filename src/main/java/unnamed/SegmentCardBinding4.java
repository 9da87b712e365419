/*
 * Binds a segment view model to a card layout. It fills loyalty, reservation and fare text, and
 * shows or hides four view groups depending on the travel mode and on whether trimmed text is
 * blank. Bit 1 of mDirtyFlags means the model changed and bit 2 means a full refresh was
 * requested. setViewModel, onChangeSegment and invalidateAll set these bits and request a rebind;
 * executeBindings later consumes them under the same lock.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.data.model.remote.trips.Segment;
import com.ixrerex.android.gbt.data.model.remote.trips.TravelMode;
import com.ixrerex.android.gbt.prod.R;

public class SegmentCardBinding4 extends ConversationCardBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1 and 2 are update requests. Bits 4 to 512 only record branch choices made inside
     * executeBindings.
     */
    public long mDirtyFlags;
    
    static {
        // Maps view ids that have no binding expression to their slot in the array built by
        // mapBindings. Slots 11 to 15 are filled from these ids; the other slots come from binding
        // tags in the layout.
        sViewsWithIds = new SparseIntArray();
        SegmentCardBinding4.sViewsWithIds.put(R.id.section_header_tv, 11);
        SegmentCardBinding4.sViewsWithIds.put(R.id.cardView, 12);
        SegmentCardBinding4.sViewsWithIds.put(R.id.name_k, 13);
        SegmentCardBinding4.sViewsWithIds.put(R.id.row_separator, 14);
        SegmentCardBinding4.sViewsWithIds.put(R.id.nightly_k, 15);
    }
    
    public SegmentCardBinding4(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Sixteen slots cover indices 0 to 15, which the next constructor casts into the base
        // class's view fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, SegmentCardBinding4.sIncludes, SegmentCardBinding4.sViewsWithIds));
    }
    
    public SegmentCardBinding4(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view, final Object[] array) {
        super(dataBindingComponent, view, 1, (CardView)array[12], (ConstraintLayout)array[0], (Group)array[7], (Group)array[10], (TextView)array[2], (TextView)array[3], (Group)array[9], (TextView)array[13], (TextView)array[1], (TextView)array[15], (TextView)array[4], (View)array[14], (TextView)array[11], (Group)array[8], (TextView)array[5], (TextView)array[6]);
        // Starts fully dirty. invalidateAll below then replaces this value with the refresh bit
        // before the first bind.
        this.mDirtyFlags = -1L;
        super.rootLayout.setTag((Object)null);
        this.headerGroup.setTag((Object)null);
        this.bodyGroup.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.actionGroup.setTag((Object)null);
        this.timeText.setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.footerGroup.setTag((Object)null);
        this.primaryText.setTag((Object)null);
        this.secondaryText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Reading and zeroing in one synchronized step means a bit set by another thread after
            // this point is kept for the next pass rather than lost.
            this.mDirtyFlags = 0L;
        }
        final SegmentViewModel viewModel = super.mViewModel;
        // Every view update below depends on bit 1 or bit 2. When neither is set, all views are
        // left untouched.
        final long changed = mDirtyFlags & 0x3L;
        String trimmedLoyaltyCard = null;
        TravelMode type = null;
        String nightlyFare;
        String reservationName;
        int actionVisibility;
        int bodyVisibility;
        String priceLabel;
        String fareText;
        int footerVisibility;
        int headerVisibility;
        String loyaltyCard;
        if (changed != 0L) {
            boolean hotelOrCar;
            Segment segment;
            boolean hotel;
            if (viewModel != null) {
                hotelOrCar = viewModel.isAnyType(TravelMode.HOTEL, TravelMode.CAR);
                fareText = viewModel.getFareText();
                nightlyFare = viewModel.getNightlyFare();
                priceLabel = viewModel.getPriceLabel();
                reservationName = viewModel.getReservationName();
                segment = viewModel.getSegment();
                hotel = viewModel.isAnyType(TravelMode.HOTEL);
            }
            else {
                // With no view model, all text becomes null and both type checks are false, so the
                // header and footer groups end up hidden.
                fareText = null;
                nightlyFare = null;
                priceLabel = null;
                reservationName = null;
                segment = null;
                hotel = false;
                hotelOrCar = false;
            }
            // The higher dirty bits record which branch each condition took.
            if (changed != 0L) {
                mDirtyFlags |= hotelOrCar ? 128L : 64L;
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= hotel ? 512L : 256L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. A hotel segment shows both header and
            // footer, a car segment shows only the footer, and any other mode hides both.
            footerVisibility = hotelOrCar ? 0 : 8;
            headerVisibility = hotel ? 0 : 8;
            String trimmedReservationName;
            if (reservationName != null) {
                trimmedReservationName = reservationName.trim();
            }
            else {
                trimmedReservationName = null;
            }
            if (segment != null) {
                type = segment.getType();
                loyaltyCard = segment.getLoyaltyCard();
            }
            else {
                type = null;
                loyaltyCard = null;
            }
            boolean reservationNameEmpty;
            // Only an empty trimmed name hides the action group. A name of two spaces trims to
            // empty and gives GONE, while a null name counts as not empty and stays VISIBLE.
            if (trimmedReservationName != null) {
                reservationNameEmpty = trimmedReservationName.isEmpty();
            }
            else {
                reservationNameEmpty = false;
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= reservationNameEmpty ? 32L : 16L;
            }
            if (loyaltyCard != null) {
                trimmedLoyaltyCard = loyaltyCard.trim();
            }
            actionVisibility = reservationNameEmpty ? 8 : 0;
            boolean loyaltyCardEmpty;
            // The body group follows the same rule for the loyalty card, so a missing card leaves
            // the body shown.
            if (trimmedLoyaltyCard != null) {
                loyaltyCardEmpty = trimmedLoyaltyCard.isEmpty();
            }
            else {
                loyaltyCardEmpty = false;
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= loyaltyCardEmpty ? 8L : 4L;
            }
            bodyVisibility = loyaltyCardEmpty ? 8 : 0;
        }
        else {
            loyaltyCard = null;
            reservationName = null;
            nightlyFare = null;
            fareText = null;
            headerVisibility = 0;
            bodyVisibility = 0;
            footerVisibility = 0;
            actionVisibility = 0;
            priceLabel = null;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.headerGroup.setVisibility(headerVisibility);
            this.bodyGroup.setVisibility(bodyVisibility);
            // The title label is chosen from the travel mode, while the subtitle shows the
            // untrimmed loyalty card text.
            ViewBindings.setSegmentLabel(this.titleText, "LOYALTY_LABEL", type);
            TextBinder.setText(this.subtitleText, loyaltyCard);
            this.actionGroup.setVisibility(actionVisibility);
            // Shows the untrimmed name, even though the trimmed copy decided the action group's
            // visibility.
            TextBinder.setText(this.timeText, reservationName);
            TextBinder.setText(this.statusText, nightlyFare);
            this.footerGroup.setVisibility(footerVisibility);
            TextBinder.setText(this.primaryText, priceLabel);
            TextBinder.setText(this.secondaryText, fareText);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the refresh bit, replacing any pending model bit; a refresh runs the same
            // view updates.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field id 0 is the view model registered in setViewModel. Changes reported for any
        // other id are ignored.
        if (n != 0) {
            return false;
        }
        return this.onChangeSegment((SegmentViewModel)o, n2);
    }
    
    public final boolean onChangeSegment(final SegmentViewModel viewModel, final int fieldId) {
        // Only fieldId 0, a change to the object as a whole, marks the binding dirty. Any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = false;
        // Variable id 104 is the only one accepted. For any other id nothing is set and the method
        // returns false.
        if (104 == n) {
            this.setViewModel((SegmentViewModel)o);
            b = true;
        }
        return b;
    }
    
    @Override
    public void setViewModel(@Nullable final SegmentViewModel mViewModel) {
        // Registers the new model under local id 0 so its change notifications reach
        // onFieldChange, then marks bit 1 and requests a rebind.
        this.updateRegistration(0, mViewModel);
        super.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
