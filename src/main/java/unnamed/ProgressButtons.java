package unnamed;

import android.widget.TextView;

/** The welcome-back screen's login button progress states, as its Java code calls them. */
public final class ProgressButtons {
    /** A spinner in place of the button's label (the Kotlin default-argument form: no options). */
    public static void showProgress$default(TextView button, Object options, int mask, Object unused) {
        ProgressButtonKt.showLoading(button);
    }

    /** The spinner off and label on the button. */
    public static void hideProgress(TextView button, String label) {
        ProgressButtonKt.hideLoading(button, label);
    }
}
