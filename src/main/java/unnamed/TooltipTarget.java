package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

// What a tooltip points at: its title and text, and once prepared, its bounds on screen and a
// picture of it.
public abstract class TooltipTarget {
    public final CharSequence title;
    public final CharSequence text;
    public Rect bounds;
    public Drawable drawable;

    public TooltipTarget(CharSequence title, CharSequence text) {
        this.title = title;
        this.text = text;
    }

    // Fills bounds (and drawable), then runs the given runnable.
    public abstract void prepare(Runnable runnable);
}
