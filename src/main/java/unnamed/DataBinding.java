// NeoActivityBinding under the name ToolbarLayoutBinding extends.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract layer over NeoActivityBinding that adds no members of its own; subclasses extend it.
 */
public abstract class DataBinding extends NeoActivityBinding {
    /**
     * Hands the binding component, root view, observed-field count and each bound view to the
     * parent unchanged and in the same order, so this argument order must match the parent
     * constructor's.
     */
    protected DataBinding(Object bindingComponent, View rootView, int localFieldCount, AppBarLayout appbar, View backgroundV, Button closeBookingBtn, FrameLayout contentFrame, FrameLayout layoutButtons, ProgressBar loaderPb, Button supportBtn, Toolbar toolbar, ConstraintLayout toolbarLayout, TextView modeTitleText) {
        super(bindingComponent, rootView, localFieldCount, appbar, backgroundV, closeBookingBtn, contentFrame, layoutButtons, loaderPb, supportBtn, toolbar, toolbarLayout, modeTitleText);
    }
}
