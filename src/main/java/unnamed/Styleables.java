package unnamed;

import com.ixrerex.android.gbt.prod.R;

/** The attribute arrays (R.styleable) of the app's own views, under the name the views use. */
public class Styleables {
    public static final int[] Banner = R.styleable.Banner;
    public static final int[] CornerOptionCardview = R.styleable.CornerOptionCardview;
    public static final int[] CustomViewPager = R.styleable.CustomViewPager;
}
