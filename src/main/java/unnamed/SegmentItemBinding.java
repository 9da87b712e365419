/*
 * Binds one trip segment's view model to a row layout: labels, start and end times, weekday and
 * day, gate, terminal, next-days note, and the visibility of the delay, air-details and bottom
 * groups. setViewModel and observer callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and recomputes only the outputs they reach.
 * Bit 0x1 marks a new or wholly changed view model, 0x2 a change to the other observed field, and
 * 0x4 a full invalidation; most work runs under mask 5 and the air-details visibility under mask
 * 7.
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

public class SegmentItemBinding extends AirInfoLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the four label view ids to binding slots 12 to 15; those views are passed to the
   * superclass but executeBindings writes nothing to them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.boarding_k, 12);
    sViewsWithIds.put(R.id.terminal_k, 13);
    sViewsWithIds.put(R.id.gate_k, 14);
    sViewsWithIds.put(R.id.arrival_k, 15);
  }

  public final ConstraintLayout rootLayout;
  public final Group delayGroup;
  public final Group airDetailsGroup;
  public final Group bottomGroup;
  /**
   * Starts at -1, with all bits set, so work is pending before the constructor's invalidateAll
   * narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  public SegmentItemBinding(BindingComponent bindingComponent, View root) {
    // Sixteen slots cover indices 0 to 15 read by the other constructor; mapBindings fills them
    // from the root's tagged views and the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public SegmentItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observable local fields; slot 0 is the view model, matching the single
    // case in onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[15]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[14]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[3]
    );
    this.nextDaysView.setTag(null);
    this.endTimeView.setTag(null);
    this.dayView.setTag(null);
    this.weekdayView.setTag(null);
    this.departureLabelView.setTag(null);
    this.formattedStartTimeView.setTag(null);
    this.gateView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.delayGroup = (Group) bindings[10];
    this.delayGroup.setTag(null);
    this.airDetailsGroup = (Group) bindings[11];
    this.airDetailsGroup.setTag(null);
    this.bottomGroup = (Group) bindings[9];
    this.bottomGroup.setTag(null);
    this.terminalView.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass with every output recomputed.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing loses no work, because 0x4 lies inside masks 5 and 7 and the
      // 0x4 checks, so every block runs.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, registered in setViewModel, is observed; any other id returns false and
    // causes no rebind.
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((SegmentViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false, telling the caller this binding did not take it.
    if (104 == variableId) {
      setViewModel((SegmentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public final boolean onChangeViewModel(SegmentViewModel ViewModel, int fieldId) {
    // Field id 0 is the data binding id for all properties and sets 0x1, which recomputes
    // everything under mask 5. Id 50 sets only 0x2, which reaches just the mask-7 block, so only
    // the air-details group visibility is refreshed. Returning true asks for a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 50) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(SegmentViewModel ViewModel) {
    // Registering in slot 0 routes later property changes of this view model through
    // onFieldChange; passing null unregisters the previous one.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change that arrives while bindings run sets a
      // fresh bit for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SegmentViewModel viewModel = this.viewModel;

    // These defaults apply when viewModel is null: flags are false and duration is 0, so the delay
    // and air-details groups are gone, the day is empty and gate and terminal show "--".
    boolean viewModelHasDuration = false;
    int airDetailsGroupVisibility = 0;
    boolean viewModelIsRichMode = false;
    boolean viewModelHasAnyStatusOnTimeDelayed = false;
    boolean viewModelHasAnyStatusDelayed = false;
    boolean viewModelHasAnyStatusDelayedDiverted = false;
    String viewModelDepartureLabel = null;
    String viewModelStartTimeText = null;
    Segment viewModelSegment = null;
    String viewModelFormattedStartTime = null;
    String viewModelEndTimeText = null;
    String[] viewModelStartTimeTextSplit = null;
    int viewModelSegmentDurationInDays = 0;
    FlightSegment viewModelSegmentAirDetails = null;
    float endTimeTopMargin = 0.0F;
    float formattedStartTimeTopMargin = 0.0F;
    int delayGroupVisibility = 0;
    String viewModelStartTimeTextSplit1 = null;
    String viewModelStartTimeTextSplit0 = null;
    String nextDaysText = null;
    String viewModelAirDetailsGate = null;
    String viewModelAirDetailsTerminal = null;
    boolean viewModelStartTimeTextSplit1IsNull = false;
    boolean viewModelAirDetailsGateIsNull = false;
    boolean viewModelAirDetailsTerminalIsNull = false;
    String gateText = null;
    int statusColorRes = 0;
    int endTimeColorRes = 0;
    int formattedStartTimeColorRes = 0;
    int dateColorRes = 0;

    // hasDuration alone decides the air-details group, so it is read under mask 7, which also
    // covers the 0x2 field change.
    if ((dirtyFlags & 7L) != 0) {
      if (viewModel != null) {
        // read viewModel.hasDuration()
        viewModelHasDuration = viewModel.hasDuration();
      }
      if ((dirtyFlags & 7L) != 0) {
        if (viewModelHasDuration) {
          dirtyFlags |= 0x400000L;
        } else {
          dirtyFlags |= 0x200000L;
        }
      }
      airDetailsGroupVisibility = viewModelHasDuration ? View.VISIBLE : View.GONE;
    }
    // Under mask 5 every other view-model value is read once into locals before any view is
    // touched.
    if ((dirtyFlags & 5L) != 0) {
      if (viewModel != null) {
        viewModelDepartureLabel = viewModel.getDepartureLabel();
        viewModelStartTimeText = viewModel.getStartTimeText();
        viewModelSegment = viewModel.getSegment();
        viewModelFormattedStartTime = viewModel.getFormattedTime();
        viewModelIsRichMode = viewModel.isRichMode();
        viewModelHasAnyStatusOnTimeDelayed = viewModel.hasAnyStatus(SegmentStatus.ON_TIME, SegmentStatus.DELAYED);
        viewModelEndTimeText = viewModel.getEndTimeText();
        viewModelHasAnyStatusDelayed = viewModel.hasAnyStatus(SegmentStatus.DELAYED);
        viewModelHasAnyStatusDelayedDiverted = viewModel.hasAnyStatus(SegmentStatus.DELAYED,
            SegmentStatus.DIVERTED);
      }
      if ((dirtyFlags & 5L) != 0) {
        if (viewModelIsRichMode) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x2000L;
        }
      }
      if ((dirtyFlags & 5L) != 0) {
        if (viewModelHasAnyStatusOnTimeDelayed) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }
      if ((dirtyFlags & 5L) != 0) {
        if (viewModelHasAnyStatusDelayed) {
          dirtyFlags |= 0x400L;
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
        }
      }
      if ((dirtyFlags & 5L) != 0) {
        if (viewModelHasAnyStatusDelayedDiverted) {
          dirtyFlags |= 0x1000000L;
        } else {
          dirtyFlags |= 0x800000L;
        }
      }
      // The start-time text is split on single spaces; token 0 goes to the weekday view and token
      // 1 to the day view, so "Mon 12" gives "Mon" and "12".
      if (viewModelStartTimeText != null) {
        // read viewModel.startTimeText.split(' ')
        viewModelStartTimeTextSplit = viewModelStartTimeText.split(" ");
      }
      // With no segment, the duration stays 0 and the air details stay null, so the next-days text
      // is formatted with 0 and gate and terminal fall back to "--".
      if (viewModelSegment != null) {
        // read viewModel.segment.durationInDays
        viewModelSegmentDurationInDays = viewModelSegment.getDurationInDays();
        // read viewModel.segment.airDetails
        viewModelSegmentAirDetails = viewModelSegment.getAirDetails();
      }
      // read viewModel.isRichMode() ? @dimen/zero : @dimen/top_margin
      Resources endTimeResources = this.endTimeView.getResources();
      // In rich mode both the end-time and start-time views get the zero dimension as top margin;
      // otherwise both use top_margin.
      endTimeTopMargin = viewModelIsRichMode
          ? endTimeResources.getDimension(R.dimen.zero) : endTimeResources.getDimension(R.dimen.top_margin);
      formattedStartTimeTopMargin = viewModelIsRichMode
          ? this.formattedStartTimeView.getResources().getDimension(R.dimen.zero)
          : this.formattedStartTimeView.getResources().getDimension(R.dimen.top_margin);
      delayGroupVisibility = viewModelHasAnyStatusDelayed ? View.VISIBLE : View.GONE;
      // getFromArray returns null for an index past the end, so "Mon" with no space leaves the day
      // token null.
      if (viewModelStartTimeTextSplit != null) {
        // read viewModel.startTimeText.split(' ')[1]
        viewModelStartTimeTextSplit1 = ViewDataBinding.getFromArray(viewModelStartTimeTextSplit, 1);
        // read viewModel.startTimeText.split(' ')[0]
        viewModelStartTimeTextSplit0 = ViewDataBinding.getFromArray(viewModelStartTimeTextSplit, 0);
      }
      // read String.format(@string/segment_next_days, viewModel.segment.durationInDays)
      nextDaysText = String.format(this.nextDaysView.getResources().getString(R.string.segment_next_days),
          Integer.valueOf(viewModelSegmentDurationInDays));
      if (viewModelSegmentAirDetails != null) {
        // read viewModel.segment.airDetails.gate
        viewModelAirDetailsGate = viewModelSegmentAirDetails.getDepartureGate();
        // read viewModel.segment.airDetails.terminal
        viewModelAirDetailsTerminal = viewModelSegmentAirDetails.getDepartureTerminal();
      }
      viewModelStartTimeTextSplit1IsNull = viewModelStartTimeTextSplit1 == null;
      viewModelAirDetailsGateIsNull = viewModelAirDetailsGate == null;
      viewModelAirDetailsTerminalIsNull = viewModelAirDetailsTerminal == null;
      if ((dirtyFlags & 5L) != 0) {
        if (viewModelStartTimeTextSplit1IsNull) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 5L) != 0) {
        if (viewModelAirDetailsGateIsNull) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        }
      }
      if ((dirtyFlags & 5L) != 0) {
        if (viewModelAirDetailsTerminalIsNull) {
          dirtyFlags |= 0x100000L;
        } else {
          dirtyFlags |= 0x80000L;
        }
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      if (DateTimeUtils.is24HourFormat()) {
        dirtyFlags |= 0x40L;
      } else {
        dirtyFlags |= 0x20L;
      }
    }
    // Fallbacks: a missing day token becomes an empty string, and a missing gate or terminal shows
    // "--".
    if ((dirtyFlags & 5L) != 0) {
      if (viewModelStartTimeTextSplit1IsNull) {
        viewModelStartTimeTextSplit1 = "";
      }
      gateText = viewModelAirDetailsGateIsNull ? "--" : viewModelAirDetailsGate;
      if (viewModelAirDetailsTerminalIsNull) {
        viewModelAirDetailsTerminal = "--";
      }
    }
    // The mask joins the bits set for DELAYED (0x400), ON_TIME or DELAYED (0x10000), and DELAYED
    // or DIVERTED (0x1000000), so the status colour is looked up only when some view uses it. For
    // example, an ON_TIME segment sets 0x10000 and its colour is read for the date views; with no
    // match statusColorRes stays 0.
    if ((dirtyFlags & 0x1010400L) != 0) {
      SegmentStatus viewModelResolvedStatus = null;
      if (viewModel != null) {
        // read viewModel.resolvedStatus
        viewModelResolvedStatus = viewModel.getCurrentStatus();
      }
      // A null resolved status leaves the colour resource at 0.
      if (viewModelResolvedStatus != null) {
        // read viewModel.resolvedStatus.statusColorRes
        statusColorRes = viewModelResolvedStatus.getColorResId();
      }
    }
    if ((dirtyFlags & 5L) != 0) {
      // Start time takes the status colour only for DELAYED, weekday and day for ON_TIME or
      // DELAYED, and end time and next-days note for DELAYED or DIVERTED; each otherwise uses a
      // fixed colour. A DIVERTED segment therefore colours only the end-time pair.
      formattedStartTimeColorRes = viewModelHasAnyStatusDelayed ? statusColorRes : R.color.dimGray;
      dateColorRes = viewModelHasAnyStatusOnTimeDelayed ? statusColorRes : R.color.royalBlueDark;
      endTimeColorRes = viewModelHasAnyStatusDelayedDiverted ? statusColorRes : R.color.dimGray;
    }
    // All outputs except the air-details and bottom groups are written here in one pass; the delay
    // group shows only for DELAYED segments.
    if ((dirtyFlags & 5L) != 0) {
      TextBindingAdapter.setText(this.nextDaysView, nextDaysText);
      ViewBindings.setTextColorRes(this.nextDaysView, endTimeColorRes);
      ViewBindings.setTopMargin(this.endTimeView, endTimeTopMargin);
      TextBindingAdapter.setText(this.endTimeView, viewModelEndTimeText);
      ViewBindings.setTextColorRes(this.endTimeView, endTimeColorRes);
      TextBindingAdapter.setText(this.dayView, viewModelStartTimeTextSplit1);
      ViewBindings.setTextColorRes(this.dayView, dateColorRes);
      TextBindingAdapter.setText(this.weekdayView, viewModelStartTimeTextSplit0);
      ViewBindings.setTextColorRes(this.weekdayView, dateColorRes);
      TextBindingAdapter.setText(this.departureLabelView, viewModelDepartureLabel);
      ViewBindings.setTopMargin(this.formattedStartTimeView, formattedStartTimeTopMargin);
      TextBindingAdapter.setText(this.formattedStartTimeView, viewModelFormattedStartTime);
      ViewBindings.setTextColorRes(this.formattedStartTimeView, formattedStartTimeColorRes);
      TextBindingAdapter.setText(this.gateView, gateText);
      this.delayGroup.setVisibility(delayGroupVisibility);
      TextBindingAdapter.setText(this.terminalView, viewModelAirDetailsTerminal);
    }
    // The air-details group is visible when the view model reports a duration and gone otherwise;
    // the 0x2 field change also reaches this block.
    if ((dirtyFlags & 7L) != 0) {
      this.airDetailsGroup.setVisibility(airDetailsGroupVisibility);
    }
    // Set only on full invalidation: gone in 24-hour format and visible otherwise, so a format
    // change appears only after invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      this.bottomGroup.setVisibility(DateTimeUtils.is24HourFormat()
          ? android.view.View.GONE : android.view.View.VISIBLE);
    }
  }
}
