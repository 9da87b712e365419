package unnamed;

import android.util.Patterns;

/**
 * URL check ChatMessage.isValidUrl runs on a message's link.
 */
public final class Tools {

    private Tools() {
    }

    /** True when the whole text is a web URL. */
    public static boolean isValidUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }
}
