package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** A tap throttle for a button: ClickListeners.setOnClick then lets one tap act once per interval. */
public final class ButtonExt {
    static final Map<View, Long> THROTTLES = new WeakHashMap<>();

    /** The Kotlin default-argument form: bit 0 of mask set means the default interval of 600 ms. */
    public static void setupClickThrottle$default(View view, Long intervalMillis, int mask, Object unused) {
        THROTTLES.put(view, (mask & 1) != 0 || intervalMillis == null ? 600L : intervalMillis);
    }
}
