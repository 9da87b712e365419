package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds the flag ContentChangeObserver sets when observed content changed. */
public final class ChangeFlags {
    private static final AtomicBoolean CHANGED = new AtomicBoolean(false);

    private ChangeFlags() {
    }

    public static AtomicBoolean getChangedFlag() {
        return CHANGED;
    }
}
