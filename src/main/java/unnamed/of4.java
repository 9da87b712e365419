// Stands for AppCompat's androidx.appcompat.widget.TintTypedArray under its shortened name (v = obtainStyledAttributes, h = getDrawableIfKnown, w = recycle).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

public final class of4 {
    public final TintTypedArray array;

    public of4(TintTypedArray array) {
        this.array = array;
    }

    public static of4 v(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new of4(TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes));
    }

    public Drawable h(int index) {
        return array.getDrawableIfKnown(index);
    }

    public void w() {
        array.recycle();
    }
}
