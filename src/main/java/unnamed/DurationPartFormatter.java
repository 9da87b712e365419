package unnamed;

public final class DurationPartFormatter extends Lambda implements Function1 {
   public static final DurationPartFormatter INSTANCE = new DurationPartFormatter();

   /**
    * Each part is formatted separately with its amount as argument. A failure yields an empty
    * part, not an exception.
    */
   public final CharSequence invoke(Pair it) {
      Intrinsics.e(it, "it");
      return UiResources.getFormattedString(((Number) it.c()).intValue(), it.d());
   }

   public DurationPartFormatter() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return invoke((Pair) o);
   }
}
