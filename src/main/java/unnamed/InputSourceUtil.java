package unnamed;

import android.view.MotionEvent;

public final class InputSourceUtil {
    /**
     * Determines whether the source of the given {@link MotionEvent} contains all bits of the
     * given source.
     *
     * @param event  A motion event.
     * @param source A source class constant.
     * @return Whether the event specifies the particular source.
     */
    public static boolean isFromSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }
}
