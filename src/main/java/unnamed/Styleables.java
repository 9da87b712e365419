// R.styleable under the names the custom views read their attributes by; StyleableIds is the same
package unnamed;

import com.ixrerex.android.gbt.prod.R;

public final class Styleables {
    public static final int[] Banner = R.styleable.Banner;
    public static final int[] CornerOptionCardview = R.styleable.CornerOptionCardview;
    public static final int[] CustomViewPager = R.styleable.CustomViewPager;

    private Styleables() {
    }
}
