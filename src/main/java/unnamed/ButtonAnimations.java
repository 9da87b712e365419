package unnamed;

import android.widget.TextView;

/** Text animations of progress buttons. */
public final class ButtonAnimations {
    private ButtonAnimations() {
    }

    /** Stops any running view animation of the button's text. */
    public static void cancelAnimations(TextView button) {
        button.animate().cancel();
        button.clearAnimation();
    }
}
