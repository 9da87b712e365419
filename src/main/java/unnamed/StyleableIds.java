// R.styleable under the name the custom views read it by
package unnamed;

import com.ixrerex.android.gbt.prod.R;

public final class StyleableIds {
    private StyleableIds() {
    }

    /** The Banner view's attributes: 0 background colour, 1 subtitle, 2 title. */
    public static final int[] Banner = R.styleable.Banner;
}
