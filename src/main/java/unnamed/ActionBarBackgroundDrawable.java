package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer container) {
        this.container = container;
    }


    @Override
    public void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        // In H mode the method returns after G, so E and F are never drawn; a null G means nothing
        // is painted at all.
        if (actionBarContainer.H) {
            if (actionBarContainer.G != null) {
                actionBarContainer.G.draw(canvas);
                return;
            }
            return;
        }

        // E is drawn first so that F, drawn afterwards, lands on top of it.
        if (actionBarContainer.E != null) {
            ActionBarContainer actionBarContainer2 = this.container;
            actionBarContainer2.E.draw(canvas);
        }
        ActionBarContainer actionBarContainer3 = this.container;
        if (actionBarContainer3.F != null && this.container.I) {
            ActionBarContainer actionBarContainer4 = this.container;
            actionBarContainer4.F.draw(canvas);
        }
    }


    @Override
    public void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        // Follows the same branch as draw so the outline matches what is painted; F never
        // contributes, and a null chosen drawable leaves the outline untouched.
        if (actionBarContainer.H) {
            if (actionBarContainer.G != null) {
                ActionBarContainer actionBarContainer2 = this.container;
                actionBarContainer2.G.getOutline(outline);
                return;
            }
            return;
        }

        if (actionBarContainer.E != null) {
            ActionBarContainer actionBarContainer3 = this.container;
            actionBarContainer3.E.getOutline(outline);
        }
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
