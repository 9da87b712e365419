/*
 * Binds an events view model to a row: a title, an avatar image, a status label and a
 * relative-time label, all inside a grid root. Setters and observed changes set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and pushes only the affected values into the views. Clicks on the root go through one
 * ClickCallback2 to whichever event handler is current at click time.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.widget.CircularImageView;

public class ItemBinding extends EventItemBinding implements ClickCallback2.ClickListener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 1 means the view model changed, 2 means the handler changed, and 4 means a full
     * rebind is needed.
     */
    public long mDirtyFlags;
    public final View.OnClickListener mCallback3;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The indices match the mapped views: 0 is the grid root, 1 the avatar, 2 the title, and 3
        // and 4 the status and time labels.
        super(bindingComponent, view, 1, (TextView) objArr[2], (CircularImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[4], (GridLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        this.chatTitle.setTag(null);
        this.chatUserAvatar.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(view);
        this.mCallback3 = new ClickCallback2(this, 1);
        // Replaces the -1 set above with just the full-rebind bit, so the first executeBindings
        // pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already makes executeBindings refresh
            // everything.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only the view model is registered as an observed field, at index 0, so changes reported
        // for any other field index are ignored.
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((EventsViewModel) obj, i2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (104 == variableId) {
            setViewModel((EventsViewModel) variable);
        } else if (65 != variableId) {
            // An unknown variable id returns false, so the caller knows this binding did not take
            // it.
            return false;
        } else {
            setEventHandler((EventsEventHandler) variable);
        }
        return true;
    }

    public final boolean onChangeViewModel(EventsViewModel eventsViewModel, int i) {
        // Only property id 0, a whole-object change, marks the view model dirty; changes to single
        // properties return false and trigger no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public void setEventHandler(EventsEventHandler eventsEventHandler) {
        this.eventHandler = eventsEventHandler;
        synchronized (this) {
            // No view depends on the handler, because onCallbackClick reads it lazily, so this bit
            // never causes a view update.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.callbacks);
        super.requestRebind();
    }

    public void setViewModel(EventsViewModel eventsViewModel) {
        updateRegistration(0, eventsViewModel);
        this.viewModel = eventsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        EventsEventHandler handler = this.eventHandler;
        if (handler != null) {
            handler.onItemClick();
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so any change that arrives while
            // views are being updated sets fresh bits and causes another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EventsViewModel eventsViewModel = this.viewModel;
        int i = 0;
        String str = null;
        String summary = null;
        String statusText;
        int statusCode;
        String str2;
        // Mask 5 covers a view-model change (1) or a full rebind (4). For example, after
        // setViewModel alone, j is 1: the texts and image refresh, but the click listener is not
        // set again.
        if ((j & 5) != 0) {
            EventData event;
            boolean z;
            if (eventsViewModel != null) {
                event = eventsViewModel.getEvent();
                z = eventsViewModel.hasStatus();
                statusText = eventsViewModel.getStatusText();
                summary = eventsViewModel.getSummary();
                statusCode = eventsViewModel.getStatusCode();
                str2 = eventsViewModel.getRelativeTime();
            } else {
                z = false;
                statusCode = 0;
                str2 = null;
                event = null;
                statusText = null;
            }
            j |= z ? 16L : 8L;
            if (event != null) {
                str = event.getImageUrl();
            }
            if (!z) {
                // 8 is View.GONE; i stays 0 (VISIBLE) only when the view model reports a status.
                i = 8;
            }
        } else {
            statusCode = 0;
            str2 = null;
            statusText = null;
        }
        if ((j & 5) != 0) {
            TextBinder.setText(this.chatTitle, summary);
            ImageBindings.setImageUrl(this.chatUserAvatar, str);
            TextBinder.setText(this.mboundView3, statusText);
            this.mboundView3.setVisibility(i);
            ViewBindings.setDrawableTint(this.mboundView3, statusCode);
            ViewBindings.setTextColorRes(this.mboundView3, statusCode);
            TextBinder.setText(this.mboundView4, str2);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((j & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback3);
        }
    }
}
