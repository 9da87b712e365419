// Stands for the nano MessageNanoPrinter: a message's public fields as "name: value" lines,
// leaving out unset (null) ones.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class ProtoPrinter {
    /**
     * A null message yields an empty string rather than the text "null".
     */
    public static String print(Object message) {
        if (message == null) {
            return "";
        }
        StringBuilder buf = new StringBuilder();
        try {
            // getFields lists only public fields, inherited ones included, and reflection gives no
            // fixed order.
            for (Field field : message.getClass().getFields()) {
                int modifiers = field.getModifiers();
                // Static constants and the two size caches are skipped, so only message content is
                // printed.
                if (Modifier.isStatic(modifiers) || field.getName().equals("cachedSize")
                        || field.getName().equals("memoizedSerializedSize")) {
                    continue;
                }
                // Each non-null field becomes one line via the value's toString; for example, a
                // field id holding 5 prints "id: 5" and a newline.
                Object value = field.get(message);
                if (value != null) {
                    buf.append(field.getName()).append(": ").append(value).append('\n');
                }
            }
        } catch (IllegalAccessException e) {
            // An access failure replaces the whole output with an error text instead of throwing.
            return "Error printing proto: " + e.getMessage();
        }
        return buf.toString();
    }
}
