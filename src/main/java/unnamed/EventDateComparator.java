/*
 * Orders objects by their UpdateEvent dates, in reverse order. Both arguments are cast to
 * UpdateEvent, and their order is swapped before compareValues is called.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class EventDateComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      // Assigning b first reverses the order, so later dates sort first.
      UpdateEvent eventOne = (UpdateEvent) b;
      UpdateEvent eventTwo = (UpdateEvent) a;
      return ComparisonsKt.compareValues(eventOne.getDate(), eventTwo.getDate());
   }
}
