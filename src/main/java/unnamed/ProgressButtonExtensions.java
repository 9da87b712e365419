package unnamed;

import android.widget.TextView;

/** The progress-button states of ProgressButtonKt (Kotlin extensions) for the Java screens. */
public final class ProgressButtonExtensions {
    private ProgressButtonExtensions() {
    }

    public static void showDone(TextView button) {
        ProgressButtonKt.showDone(button);
    }

    public static void hideProgress(TextView button, int label) {
        ProgressButtonKt.hideProgress(button, label);
    }

    /** hideLoading with its label left at the default (bit 0 of mask): the button keeps its text. */
    public static void hideLoading$default(TextView button, String label, int mask, Object marker) {
        ProgressButtonKt.hideLoading(button, (mask & 1) != 0 ? null : label);
    }
}
