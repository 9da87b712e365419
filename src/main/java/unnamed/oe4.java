// Stands for timber.log.Timber (a = d, b = e, d = w, f = tag).
package unnamed;

import timber.log.Timber;

public final class oe4 {
    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void b(Throwable t) {
        Timber.e(t);
    }

    public static void d(Throwable t) {
        Timber.w(t);
    }

    public static Tree f(String tag) {
        return new Tree(Timber.tag(tag));
    }

    public static final class Tree {
        public final Timber.Tree tree;

        public Tree(Timber.Tree tree) {
            this.tree = tree;
        }

        public void a(String message, Object... args) {
            tree.d(message, args);
        }
    }
}
