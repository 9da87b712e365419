// The generated base of layout onboarding_activity (ActivityOnboardingBinding is its binding): its views and view model.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.widget.CustomViewPager;

/**
 * Abstract base binding for onboarding_activity. It holds the layout's views as final fields and
 * keeps the view model. A subclass supplies setViewModel and decides how the model reaches the
 * views.
 */
public abstract class OnboardingActivityBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final ConstraintLayout constraintLayout;
    public final ImageView gradientIv;
    public final CoordinatorLayout coordinatorLayout;
    public final CustomViewPager onboardingViewPager;
    public final Toolbar toolbar;
    public final ConstraintLayout toolbarLayout;
    public final TextView toolbarTitle;
    /**
     * Read through getViewModel. Nothing shown here writes it, so it stays null until a subclass's
     * setViewModel sets it.
     */
    @Nullable
    protected OnboardingViewModel mViewModel;

    /**
     * Each view argument is stored as given. localFieldCount goes to ViewDataBinding, which uses
     * it to size its tracking of observed fields.
     */
    protected OnboardingActivityBinding(Object bindingComponent, View rootView, int localFieldCount, AppBarLayout appbar, ConstraintLayout constraintLayout, ImageView gradientIv, CoordinatorLayout coordinatorLayout, CustomViewPager onboardingViewPager, Toolbar toolbar, ConstraintLayout toolbarLayout, TextView toolbarTitle) {
        super(bindingComponent, rootView, localFieldCount);
        this.appbar = appbar;
        this.constraintLayout = constraintLayout;
        this.gradientIv = gradientIv;
        this.coordinatorLayout = coordinatorLayout;
        this.onboardingViewPager = onboardingViewPager;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * DataBindingUtil picks the binding class generated for onboarding_activity, so the object
     * returned is a concrete subclass. attachToParent has the same meaning as in LayoutInflater.
     */
    public static OnboardingActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.onboarding_activity, parent, attachToParent);
    }

    @Nullable
    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to a subclass, which decides whether to store the model and refresh the bound views.
     */
    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);
}
