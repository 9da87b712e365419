/*
 * Abstract data-binding base for a layout with a loading bar, app bar, fragment container,
 * toolbar, list loading view and build-info text; subclasses supply setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ContentBinding extends ViewDataBinding {

    /**
     * Only component, root and localFieldCount are passed on to ViewDataBinding; the view
     * arguments are not stored by this class.
     */
    public ContentBinding(Object component,
                          View root,
                          int localFieldCount,
                          ProgressBar contentLoading,
                          AppBarLayout appbar,
                          FrameLayout fragmentContainerView,
                          Toolbar toolbar,
                          ConstraintLayout listContentLoading,
                          TextView buildInfo) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(MozioViewModel viewModel);
}
