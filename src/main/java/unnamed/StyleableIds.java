// R.styleable array of the banner widget, under the name it reads it by.
package unnamed;

import com.ixrerex.android.gbt.prod.R;

public final class StyleableIds {
    public static final int[] Banner = R.styleable.Banner;

    private StyleableIds() {
    }
}
