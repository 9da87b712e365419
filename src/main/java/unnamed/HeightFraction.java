/*
 * Sizer that scales a rectangle's height by a fixed fraction, with equality and hashing based only
 * on that fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class HeightFraction implements Sizer {
    public final float fraction;


    public HeightFraction(float fraction) {
        this.fraction = fraction;
    }


    @Override
    public float size(RectF rect) {
        // For example, a fraction of 0.25 on a RectF 200 high gives 50. There is no clamping, so a
        // fraction above 1 or below 0 gives a size outside the height.
        return this.fraction * rect.height();
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof HeightFraction)) {
            return false;
        } else {
            HeightFraction other = (HeightFraction)o;
            return this.fraction == other.fraction;
        }
    }


    @Override
    public int hashCode() {
        Object[] values = new Object[]{Float.valueOf(this.fraction)};
        return Arrays.hashCode(values);
    }
}
