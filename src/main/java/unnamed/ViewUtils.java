package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class ViewUtils {
    private ViewUtils() {
    }

    // Runs the runnable now if the view is laid out, else once after its next layout.
    public static void runAfterLayout(final View view, final Runnable runnable) {
        if (view.isLaidOut()) {
            runnable.run();
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                runnable.run();
            }
        });
    }

    // Sets the view's left and top margins.
    public static void setMargins(View view, int left, int top) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.setMargins(left, top, margins.rightMargin, margins.bottomMargin);
            view.setLayoutParams(margins);
        }
    }
}
