/*
 * Data-binding base for a layout with an app bar, a card, a button and title and subtitle text.
 * The constructor keeps five of the views it is handed as public final fields, and a concrete
 * subclass supplies setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarLayoutBinding extends ViewDataBinding {

    /**
     * Holds the view model that setViewModel binds; it is null until that call.
     */
    public SingleMessageViewModel viewModel;
    public final Button button;
    public final CardView cardView;
    public final RelativeLayout container;
    public final TextView subtitleView;
    public final TextView titleView;

    public abstract void setViewModel(SingleMessageViewModel viewModel);

    /**
     * Views are mapped by position: textView becomes the title and textView2 the subtitle, while
     * the app bar, toolbar, constraint layout and textView3 are accepted but not kept.
     */
    public AppBarLayoutBinding(Object obj, View view, int i, AppBarLayout appBarLayout, Button button2, CardView cardView2, TextView textView, RelativeLayout relativeLayout, TextView textView2, Toolbar toolbar, ConstraintLayout constraintLayout, TextView textView3) {
        super(obj, view, i);

        this.button = button2;
        this.cardView = cardView2;
        this.titleView = textView;
        this.container = relativeLayout;
        this.subtitleView = textView2;
    }
}
