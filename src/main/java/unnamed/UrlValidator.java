package unnamed;

import android.util.Patterns;

/**
 * URL check ActivityExtensionsKt.startViewIntent runs before it opens a link.
 */
public final class UrlValidator {

    private UrlValidator() {
    }

    /** True when the whole text is a web URL. */
    public static boolean isValid(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }
}
