// Stand-in for the feature-hint tooltip (TapTargetView's showFor; the library is not served by Maven Central): shows no hint, so the listener is never called.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class FeatureHints {
    private FeatureHints() {
    }

    public static void showFor(View target, Activity activity, mb4.m listener) {
    }
}
