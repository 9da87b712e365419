/*
 * Zero-argument Kotlin function whose shared INSTANCE feeds the Lazy bold typeface in UiResources.
 * Each invoke asks UiResources.createBoldTypeface for a new bold typeface from one fixed font
 * resource.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.graphics.Typeface;

import com.ixrerex.android.gbt.prod.R;

public final class BoldTypefaceProvider extends Lambda<Typeface> implements Function0<Typeface> {
    public static final BoldTypefaceProvider INSTANCE = new BoldTypefaceProvider();

    @Override
    public final Typeface invoke() {
        return UiResources.createBoldTypeface(R.font.benton_sans_bold);
    }

    public BoldTypefaceProvider() {
        super(0);
    }
}
