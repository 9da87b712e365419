/*
 * Orders ActivityTransition objects by activity type, then by transition type, both ascending.
 * Each argument is cast, so other element types throw ClassCastException.
 */
package unnamed;

import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

/**
 * <p>This comparator sorts transitions by activity type, then by transition type, in ascending
 * order.</p>
 */
public final class TransitionComparator implements Comparator {

  @Override
  public final int compare(Object obj0, Object obj1) {
    ActivityTransition transitionOne = (ActivityTransition)obj0;
    ActivityTransition transitionTwo = (ActivityTransition)obj1;
    int activityTypeOne = transitionOne.getActivityType();
    int activityTypeTwo = transitionTwo.getActivityType();

    // Comparing with < instead of subtracting keeps the sign correct even for extreme int values,
    // where a difference would overflow.
    if (activityTypeOne!= activityTypeTwo) {
      if (activityTypeOne < activityTypeTwo) {
        return -1;
      }
      return 1;
    }
    int transitionTypeOne = transitionOne.getTransitionType();
    int transitionTypeTwo = transitionTwo.getTransitionType();
    if (transitionTypeOne == transitionTypeTwo) return 0;
    if (transitionTypeOne < transitionTypeTwo) return -1;
    return 1;
  }
}
