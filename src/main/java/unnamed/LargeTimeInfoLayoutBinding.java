/*
 * Binds a SegmentViewModel to a segment's departure and arrival layout: the times, dates,
 * next-days label, status colour, margins and visibility. setItem, onChangeItem and invalidateAll
 * record what changed as bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the item only for the sections the bits
 * select, and writes the results to the views. Bit 0x4 alone passes every section check, so
 * invalidateAll rebinds everything.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.data.model.remote.trips.Segment;
import com.ixrerex.android.gbt.data.model.remote.trips.SegmentStatus;
import com.ixrerex.android.gbt.prod.R;

public class LargeTimeInfoLayoutBinding extends SegmentBindingBase {
    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Tells mapBindings which array slot each id-only view fills, on top of the tagged views;
     * mapBindings fills an array of 10.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // 0x1: item changed, 0x2: item property 50 changed, 0x4: invalidate all
    public long mDirtyFlags = -1L;
    public final ConstraintLayout constraintLayout;
    public final Group group;

    static {
        viewsWithIds.put(R.id.departure_k, 8);
        viewsWithIds.put(R.id.arrival_k, 9);
    }

    public LargeTimeInfoLayoutBinding(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, LargeTimeInfoLayoutBinding.viewsWithIds));
    }

    public LargeTimeInfoLayoutBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // A local field count of 1 means the item, registered at slot 0, is the only observed
        // object; the base gets array slots 9, 5, 4, 3, 8, 2 and 1, then group slot 6.
        super(bindingComponent, view, 1, (TextView) array[9], (TextView) array[5], (TextView) array[4], (TextView) array[3], (TextView) array[8], (TextView) array[2], (TextView) array[1], (Group) array[6]);
        this.nextDaysText.setTag(null);
        this.arrivalTimeText.setTag(null);
        this.arrivalDateText.setTag(null);
        this.departureTimeText.setTag(null);
        this.departureDateText.setTag(null);
        this.durationText.setTag(null);
        this.constraintLayout = (ConstraintLayout) array[0];
        this.constraintLayout.setTag(null);
        this.group = (Group) array[7];
        this.group.setTag(null);
        this.setRootTag(view);
        // Requests the first full bind, so no view keeps its layout text until the item changes.
        this.invalidateAll();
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
            // Replaces any pending bits with 0x4 rather than OR-ing it in, because 0x4 already
            // passes the 0x7, 0x5 and 0x4 checks in executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the item, is registered, so changes to anything else are not this
        // binding's.
        if (n != 0) {
            return false;
        }
        return this.onChangeItem((SegmentViewModel) o, n2);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean setItem;
        // 104 is the variable id for the item; any other id is refused by returning false.
        if (104 == n) {
            this.setItem((SegmentViewModel) o);
            setItem = true;
        } else {
            setItem = false;
        }
        return setItem;
    }

    @Override
    public void setItem(final SegmentViewModel mItem) {
        // Starts observing the new item at local field 0 so that its property changes reach
        // onFieldChange.
        this.updateRegistration(0, mItem);
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeItem(final SegmentViewModel mItem, final int n) {
        // Id 0 sets 0x1 and rebinds every item section; id 50 sets only 0x2, which passes the 0x7
        // check but not 0x5 or 0x4, so only the group's visibility is refreshed.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 50) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SegmentViewModel mItem = this.mItem;
        float arrivalDateMargin = 0.0F;
        float departureDateMargin = 0.0F;
        int groupVisibility = 0;
        boolean hasKnownStatus = false;
        String nextDaysLabel = null;
        String departureTime = null;
        String departureDate = null;
        String arrivalTime = null;
        String arrivalDate = null;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            boolean hasDuration = false;
            if (mItem != null) {
                hasDuration = mItem.hasDuration();
            }
            if ((dirtyFlags & 0x7L) != 0x0L) {
                dirtyFlags |= hasDuration ? 0x1000L : 0x800L;
            }
            // 0 is VISIBLE and 8 is GONE; with a null item hasDuration stays false, so the group
            // is hidden.
            groupVisibility = hasDuration ? 0 : 8;
            if ((dirtyFlags & 0x5L) != 0x0L) {
                Segment segment = null;
                String formattedStartTime = null;
                boolean richMode = false;
                String endTimeText = null;
                if (mItem != null) {
                    segment = mItem.getSegment();
                    formattedStartTime = mItem.getFormattedTime();
                    richMode = mItem.isRichMode();
                    // Stays false when the item is null, so a null item gets the default colour
                    // below.
                    hasKnownStatus = mItem.hasAnyStatus(SegmentStatus.ON_TIME, SegmentStatus.DELAYED);
                    endTimeText = mItem.getEndTimeText();
                }
                if ((dirtyFlags & 0x5L) != 0x0L) {
                    if (richMode) {
                        dirtyFlags = dirtyFlags | 0x10L | 256L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8L | 128L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0x0L) {
                    if (hasKnownStatus) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Without a segment the next-days label is formatted with 0.
                int durationInDays = segment != null ? segment.getDurationInDays() : 0;
                String[] startParts;
                if (formattedStartTime != null) {
                    // Token 0 becomes the date and token 1 the time; for example, "Mon 10:30"
                    // gives date "Mon" and time "10:30". getFromArray returns null for a missing
                    // index, so a single token leaves the time null.
                    startParts = formattedStartTime.split("\\s+");
                } else {
                    startParts = null;
                }
                final Resources resources = this.arrivalDateText.getResources();
                // Rich mode gives the date texts a zero bottom margin; otherwise they use the
                // top_margin dimension.
                if (richMode) {
                    arrivalDateMargin = resources.getDimension(R.dimen.zero);
                } else {
                    arrivalDateMargin = resources.getDimension(R.dimen.top_margin);
                }
                if (richMode) {
                    departureDateMargin = this.departureDateText.getResources().getDimension(R.dimen.zero);
                } else {
                    departureDateMargin = this.departureDateText.getResources().getDimension(R.dimen.top_margin);
                }
                String[] endParts;
                if (endTimeText != null) {
                    endParts = endTimeText.split("\\s+");
                } else {
                    endParts = null;
                }
                nextDaysLabel = String.format(this.nextDaysText.getResources().getString(R.string.segment_next_days), new Object[] {durationInDays});
                if (startParts != null) {
                    departureTime = ViewDataBinding.getFromArray(startParts, 1);
                    departureDate = ViewDataBinding.getFromArray(startParts, 0);
                }
                if (endParts != null) {
                    arrivalTime = ViewDataBinding.getFromArray(endParts, 1);
                    arrivalDate = ViewDataBinding.getFromArray(endParts, 0);
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            dirtyFlags |= DateTimeUtils.is24HourFormat() ? 0x40L : 0x20L;
        }
        int statusColor = 0;
        // 0x400 is set above only when the item is ON_TIME or DELAYED; the colour then comes from
        // the current status and stays 0 if that status is null.
        if ((dirtyFlags & 0x400L) != 0x0L) {
            SegmentStatus segmentStatus = null;
            if (mItem != null) {
                segmentStatus = mItem.getCurrentStatus();
            }
            if (segmentStatus != null) {
                statusColor = segmentStatus.getColorResId();
            }
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // Any other status, or a null item, uses royalBlueDark for both departure texts.
            if (!hasKnownStatus) {
                statusColor = R.color.royalBlueDark;
            }
        } else {
            statusColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextBindings.setText(this.nextDaysText, nextDaysLabel);
            TextBindings.setText(this.arrivalTimeText, arrivalTime);
            ViewBindings.setBottomMargin(this.arrivalDateText, arrivalDateMargin);
            TextBindings.setText(this.arrivalDateText, arrivalDate);
            TextBindings.setText(this.departureTimeText, departureTime);
            ViewBindings.setTextColorRes(this.departureTimeText, statusColor);
            ViewBindings.setBottomMargin(this.departureDateText, departureDateMargin);
            TextBindings.setText(this.departureDateText, departureDate);
            ViewBindings.setTextColorRes(this.departureDateText, statusColor);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            int visibility;
            // Read from DateTimeUtils on each full invalidation only: the 24-hour format hides
            // durationText and the 12-hour format shows it, and item changes never re-check it.
            if (DateTimeUtils.is24HourFormat()) {
                visibility = 8;
            } else {
                visibility = 0;
            }
            this.durationText.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.group.setVisibility(groupVisibility);
        }
    }
}
