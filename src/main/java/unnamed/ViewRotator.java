/*
 * Abstract curve-driven view rotation; DefaultRotator leaves applyProgress empty and sets rotation
 * in applyRotation instead.
 */
package unnamed;

import android.view.View;

public abstract class ViewRotator extends ValueCurve {

    public abstract void applyProgress(View widget, float progress);

    public static class DefaultRotator extends ViewRotator {

        public void applyRotation(View widget, float progress, double dX, double dY) {
            // Adds the curve value to the (dX, dY) direction in degrees; dX=0, dY=1 adds 90.
            widget.setRotation(getValue(progress) + (float)Math.toDegrees(Math.atan2(dY, dX)));
        }

        @Override
        public void applyProgress(View widget, float progress) {
            // Rotation is set through applyRotation.
        }

    }

}
