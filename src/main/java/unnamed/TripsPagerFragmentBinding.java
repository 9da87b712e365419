/*
 * Data-binding class for the trips pager screen, holding references to the layout's views and to a
 * trips view model. The constructor receives every view the layout exposes but keeps only some as
 * fields; the others, such as the buttons, banner, progress bar and tab items, are not stored
 * after the super call. The inflate methods build an instance from the trips_pager_fragment layout
 * through ViewDataBinding.inflateInternal, and a concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.ixrerex.android.gbt.widget.CustomViewPager;
import com.ixrerex.android.gbt.widget.banner.Banner;

public abstract class TripsPagerFragmentBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Group headerGroup;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.constraintlayout.widget.Group emptyGroup;

    public final TextView titleText;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final com.ixrerex.android.gbt.widget.CustomViewPager pager;

    /**
     * Binding object for a nested layout, passed in whole rather than as separate views.
     */
    public final HiddenTripsFooterBinding contentBinding;

    /**
     * Read back by getViewModel; stays null until something assigns it.
     */
    public TripsViewModel viewModel;

    public TripsPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button emptyActionButton, com.google.android.material.appbar.AppBarLayout appBar, Banner bannerView, ImageView connectImageView, ImageView emptyImageView, androidx.constraintlayout.widget.Group headerGroup, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, TextView normalTitle, androidx.constraintlayout.widget.ConstraintLayout contentLayout, TextView contentMessage, androidx.constraintlayout.widget.Group emptyGroup, TextView emptyTitle, ProgressBar inlineProgressBar, androidx.constraintlayout.widget.ConstraintLayout rootLayout, TabLayout tabLayout, TabItem tabPaid, androidx.appcompat.widget.Toolbar toolbar, androidx.constraintlayout.widget.ConstraintLayout contentContainer, TextView emptyMessage, TabItem tabUpcoming, CustomViewPager pager, HiddenTripsFooterBinding contentBinding) {
        // The root view and the local field count go to the base binding, which tracks that many
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerGroup = headerGroup;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.emptyGroup = emptyGroup;
        // titleText holds the view passed as emptyTitle, not the one passed as normalTitle.
        this.titleText = emptyTitle;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.pager = pager;
        this.contentBinding = contentBinding;
    }

    /**
     * Abstract here, so how the model is stored and rebound depends on the concrete binding.
     */
    public abstract void setViewModel(TripsViewModel viewModel);

    public TripsViewModel getViewModel() {
        return this.viewModel;
    }

    public static TripsPagerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripsPagerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // attachToParent decides whether the inflated root is added to parent or only uses it for
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.ixrerex.android.gbt.prod.R.layout.trips_pager_fragment, parent, attachToParent, component);
    }

    /** invalidateAll under the name the trips screen uses. */
    public void D() {
        // Marks every binding expression dirty, so all bound views are refreshed on the next
        // binding pass.
        invalidateAll();
    }
}
