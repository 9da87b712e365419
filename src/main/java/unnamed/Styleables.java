// R.styleable arrays of the pager and card widgets, under the name they read them by.
package unnamed;

import com.ixrerex.android.gbt.prod.R;

public final class Styleables {
    public static final int[] CornerOptionCardview = R.styleable.CornerOptionCardview;
    public static final int[] CustomViewPager = R.styleable.CustomViewPager;

    private Styleables() {
    }
}
