// The generated base of layout simple_update_item (SimpleUpdateItemBinding is its binding): its views, events view model and click handler.
package unnamed;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixrerex.android.gbt.widget.CircularImageView;

/**
 * Base of the update row's binding: it holds the row's title, avatar, status and time views and
 * its root grid, plus the events view model and click handler, which subclasses store and apply
 * through the two abstract setters.
 */
public abstract class EventItemBinding extends ViewDataBinding {
    public final TextView chatTitle;
    public final CircularImageView chatUserAvatar;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final GridLayout mboundView0;
    /**
     * Null until a subclass stores one through setViewModel.
     */
    @Nullable
    protected EventsViewModel viewModel;
    @Nullable
    protected EventsEventHandler eventHandler;

    /**
     * The status, time and root layout arguments land in mboundView3, mboundView4 and mboundView0,
     * in that order.
     */
    protected EventItemBinding(Object bindingComponent, View root, int localFieldCount, TextView chatTitle, CircularImageView chatUserAvatar, TextView status, TextView time, GridLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.chatTitle = chatTitle;
        this.chatUserAvatar = chatUserAvatar;
        this.mboundView3 = status;
        this.mboundView4 = time;
        this.mboundView0 = rootLayout;
    }

    public abstract void setViewModel(@Nullable EventsViewModel viewModel);

    public abstract void setEventHandler(@Nullable EventsEventHandler eventHandler);
}
