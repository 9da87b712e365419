// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import java.util.regex.Pattern;

/** Text checks of the SDK's message views. */
public final class StringUtils {
    private static final Pattern HTML_TAG = Pattern.compile("<\\s*/?\\s*[a-zA-Z][^>]*>");

    private StringUtils() {
    }

    /** Whether the text holds an HTML tag. */
    public static boolean isHtml(String text) {
        return text != null && HTML_TAG.matcher(text).find();
    }
}
