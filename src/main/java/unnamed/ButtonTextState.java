package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** What ProgressButtonHelper keeps for a bound button: its own label and the spinner it shows. */
public final class ButtonTextState {
    public final CharSequence label;
    public Drawable drawable;
    public View.OnAttachStateChangeListener textAttachListener;
    public View.OnAttachStateChangeListener drawableAttachListener;

    public ButtonTextState(CharSequence label) {
        this.label = label;
    }
}
