// The generated base of layout activity_hotel_recommender_segment_detail (BookingLayoutBinding is its binding): its views.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of the booking detail screen: app bar, toolbar with its layout and title,
 * content frame, card, book button and root layout. The subclass hands each one in, and it stays
 * fixed for the binding's life. The binding component, root view and local field count go to the
 * superclass before the fields are stored. No bound variable is declared here, so whatever data
 * the screen shows is set by the subclass or by callers through these fields.
 */
public abstract class BookingLayoutBindingBase extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final Button bookBtn;
    public final CardView cardView;
    public final FrameLayout contentFrame;
    public final RelativeLayout root;
    public final Toolbar toolbar;
    public final ConstraintLayout toolbarLayout;
    public final TextView toolbarTitle;

    protected BookingLayoutBindingBase(Object bindingComponent, View rootView, int localFieldCount, AppBarLayout appbar, Button bookBtn, CardView cardView, FrameLayout contentFrame, RelativeLayout root, Toolbar toolbar, ConstraintLayout toolbarLayout, TextView toolbarTitle) {
        super(bindingComponent, rootView, localFieldCount);
        this.appbar = appbar;
        this.bookBtn = bookBtn;
        this.cardView = cardView;
        this.contentFrame = contentFrame;
        this.root = root;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
    }
}
