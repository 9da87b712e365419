/*
 * Configures how a view's elevation reacts to state through a StateListAnimator, either inflated
 * from the view's stateListAnimator attribute or built in code from a given elevation, and gives a
 * view a bounds-shaped outline.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewElevationHelper {
  public static final int[] STATE_LIST_ANIMATOR_ATTRS =
      new int[] {android.R.attr.stateListAnimator};

  public static void loadStateListAnimator(View view, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    Context context = view.getContext();
    TypedArray attributes = StyledAttributes.obtain(
      context, attrs, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
    try {
      // Without the attribute the view keeps whatever animator it already had.
      if (attributes.hasValue(0)) {
        StateListAnimator stateListAnimator = AnimatorInflater
            .loadStateListAnimator(context, attributes.getResourceId(0, 0));
        view.setStateListAnimator(stateListAnimator);
      }
    } finally {
      // Recycling in finally returns the typed array even when inflation throws.
      attributes.recycle();
    }
  }

  public static void applyElevation(View view, float elevation) {
    Resources resources = view.getResources();
    int animDuration = resources.getInteger(ResourceIds.app_bar_elevation_anim_duration);
    StateListAnimator stateListAnimator = new StateListAnimator();
    // The first matching state set wins, so order matters; the negative id means the lifted state
    // must be absent. An enabled, liftable, unlifted view animates to 0; an enabled lifted view
    // skips this and takes the given elevation.
    stateListAnimator.addState(
        new int[] {
          android.R.attr.state_enabled, AttrIds.state_liftable, -AttrIds.state_lifted
        },
        ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(animDuration));
    stateListAnimator.addState(
        new int[] {android.R.attr.state_enabled},
        ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(animDuration));
    // The empty set matches every remaining case, such as a disabled view, snapping to 0 with no
    // animation.
    stateListAnimator.addState(
        new int[0],
        ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(0));

    view.setStateListAnimator(stateListAnimator);
  }

  public static void applyBoundsOutline(View view) {
    // BOUNDS makes the outline, and so the shadow, follow the view's rectangular bounds.
    view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
  }
}
