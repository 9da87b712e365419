// androidx.constraintlayout.motion.utils.ViewSpline (getValue = get, applyProgress = setProperty)
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.utils.ViewSpline;

/**
 * Routes the spline's setProperty to applyProgress, which subclasses define to apply the curve at
 * t to a view; getValue reads the curve at t.
 */
public abstract class ValueCurve extends ViewSpline {
  public abstract void applyProgress(View view, float t);

  @Override
  public void setProperty(View view, float t) {
    applyProgress(view, t);
  }

  public float getValue(float t) {
    return get(t);
  }
}
