// The generated base of layout neo_activity (ToolbarLayoutBinding is its binding; DataBinding is the same class): its views and view model.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps the neo_activity views that a subclass hands in, and the view model that subclass stores;
 * the subclass decides how setViewModel binds them.
 */
public abstract class NeoActivityBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final View backgroundV;
    public final Button closeBookingBtn;
    public final FrameLayout contentFrame;
    public final FrameLayout layoutButtons;
    public final ProgressBar loaderPb;
    public final Button supportBtn;
    public final Toolbar toolbar;
    public final ConstraintLayout toolbarLayout;
    public final TextView modeTitleText;
    /**
     * Protected so that a subclass's setViewModel can store the model that getViewModel returns;
     * nothing in this class sets it.
     */
    @Nullable
    protected NeoViewModel viewModel;

    /**
     * Passes the binding component, root and localFieldCount to ViewDataBinding, then keeps each
     * view argument in its matching final field without checking it.
     */
    protected NeoActivityBinding(Object bindingComponent, View rootView, int localFieldCount, AppBarLayout appbar, View backgroundV, Button closeBookingBtn, FrameLayout contentFrame, FrameLayout layoutButtons, ProgressBar loaderPb, Button supportBtn, Toolbar toolbar, ConstraintLayout toolbarLayout, TextView modeTitleText) {
        super(bindingComponent, rootView, localFieldCount);
        this.appbar = appbar;
        this.backgroundV = backgroundV;
        this.closeBookingBtn = closeBookingBtn;
        this.contentFrame = contentFrame;
        this.layoutButtons = layoutButtons;
        this.loaderPb = loaderPb;
        this.supportBtn = supportBtn;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.modeTitleText = modeTitleText;
    }

    @Nullable
    public NeoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each subclass must store the model in viewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable NeoViewModel viewModel);
}
