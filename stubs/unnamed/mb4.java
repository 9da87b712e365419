// Stand-in for TapTargetView (the feature-hint tooltip view; not served by Maven Central): just its listener, m, whose c = onTargetClick, d = onTargetDismissed.
package unnamed;

public class mb4 {
    public void dismiss(boolean tappedTarget) {
    }

    public static class m {
        public void c(mb4 view) {
            view.dismiss(true);
        }

        public void d(mb4 view, boolean userInitiated) {
        }
    }
}
