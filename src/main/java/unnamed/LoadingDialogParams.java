// What the loading dialog shows: whether it can be cancelled, its title and its message
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingDialogParams {
    public final boolean cancelable;
    public final String title;
    public final String message;

    public LoadingDialogParams(boolean cancelable, String title, String message) {
        this.cancelable = cancelable;
        this.title = title;
        this.message = message;
    }

    /** The Kotlin defaults form: bit 0 leaves cancelable false, bit 1 the title null, bit 2 the message null. */
    public LoadingDialogParams(boolean cancelable, String title, String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) == 0 && cancelable, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : message);
    }
}
