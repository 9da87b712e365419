// Stands for Guava's com.google.common.base.Strings.lenientFormat.
package unnamed;

import com.google.common.base.Strings;

public final class MessageFormatter {
    /**
     * Puts arg0 into the first %s, or appends it in brackets when the template has no %s.
     */
    public static String format(String template, Object arg0) {
        return Strings.lenientFormat(template, arg0);
    }
}
