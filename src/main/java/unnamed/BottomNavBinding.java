/*
 * Abstract data-binding class for a layout with a bottom navigation bar, an image and a root
 * constraint layout; a subclass passes the inflated views to the constructor and implements
 * bindModel to push a BottomNavModel into them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;

    public final ImageView image;

    public final ConstraintLayout rootLayout;

    public BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigation
            , FrameLayout container, FrameLayout downButton, FrameLayout rightButton, FrameLayout upButton
            , ImageView image, ConstraintLayout rootLayout) {
        // The binding component, root view and local field count go straight to ViewDataBinding;
        // the remaining arguments are views from the layout, and three of them are kept as fields.
        super(_bindingComponent, _root, _localFieldCount);

        this.bottomNavigation = bottomNavigation;
        this.image = image;
        this.rootLayout = rootLayout;
    }

    /**
     * Subclasses implement this to write the model's values into the held views.
     */
    public abstract void bindModel(BottomNavModel model);
}
