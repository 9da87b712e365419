package unnamed;

/** A message a device quirk may apply to; Option names a typed setting a config holds. */
public class Message {
    /** A setting's id and the class of its value. */
    public static final class Option<T> {
        public final String id;
        public final Class<T> valueClass;

        private Option(String id, Class<T> valueClass) {
            this.id = id;
            this.valueClass = valueClass;
        }

        public static <T> Option<T> create(String id, Class<T> valueClass) {
            return new Option<>(id, valueClass);
        }
    }
}
