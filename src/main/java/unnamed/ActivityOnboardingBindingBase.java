// OnboardingActivityBinding under the name ActivityOnboardingBinding extends.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ixrerex.android.gbt.widget.CustomViewPager;

/**
 * Declares nothing of its own; every view reference is stored by OnboardingActivityBinding.
 */
public abstract class ActivityOnboardingBindingBase extends OnboardingActivityBinding {
    protected ActivityOnboardingBindingBase(Object bindingComponent, View rootView, int localFieldCount, AppBarLayout appbar, ConstraintLayout constraintLayout, ImageView gradientIv, CoordinatorLayout coordinatorLayout, CustomViewPager onboardingViewPager, Toolbar toolbar, ConstraintLayout toolbarLayout, TextView toolbarTitle) {
        // Every argument goes up unchanged and in the same order, so this list must match the
        // parent constructor position for position. The two ConstraintLayouts would still compile
        // if swapped, and each would then be stored under the other's name.
        super(bindingComponent, rootView, localFieldCount, appbar, constraintLayout, gradientIv, coordinatorLayout, onboardingViewPager, toolbar, toolbarLayout, toolbarTitle);
    }
}
