/*
 * Formats one duration part for UiResources.toDurationString. The pair's first value is a string
 * resource id and its second is the amount, so (hour id, 2) becomes that resource formatted with
 * 2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DurationPartFormatter extends Lambda implements Function1 {
   public static final DurationPartFormatter INSTANCE = new DurationPartFormatter();

   public final CharSequence invoke(Pair it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return UiResources.getFormattedString(((Number) it.getFirst()).intValue(), it.getSecond());
   }

   public DurationPartFormatter() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return invoke((Pair) o);
   }
}
