// The generated base of layout hidden_trips_activity (CollapsingToolbarBinding is its binding): its views.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps the five views of the layout for subclasses; each field is final and set once in the
 * constructor, so code reading them after construction never sees a different view.
 */
public abstract class CollapsingToolbarLayoutBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final FrameLayout contentFrame;
    public final Toolbar toolbar;
    public final ConstraintLayout toolbarLayout;
    public final TextView toolbarTitleInfo;

    /**
     * Hands bindingComponent, rootView and localFieldCount to ViewDataBinding unchanged, then
     * stores the five views exactly as passed; no null check is made on them here.
     */
    protected CollapsingToolbarLayoutBinding(Object bindingComponent, View rootView, int localFieldCount, AppBarLayout appbar, FrameLayout contentFrame, Toolbar toolbar, ConstraintLayout toolbarLayout, TextView toolbarTitleInfo) {
        super(bindingComponent, rootView, localFieldCount);
        this.appbar = appbar;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitleInfo = toolbarTitleInfo;
    }
}
