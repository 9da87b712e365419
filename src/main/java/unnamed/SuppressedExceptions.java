// the exceptions suppressed by each throwable, held weakly by the throwable
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

/**
 * Keeps suppressed exceptions per throwable in a WeakHashMap, so an entry lasts only while its
 * throwable is otherwise reachable.
 */
public final class SuppressedExceptions {
    private final Map<Throwable, List<Throwable>> suppressed = new WeakHashMap<>();

    /**
     * Returns null when there is no list and createOnAbsence is false. Otherwise the first call
     * creates a Vector of capacity two that later calls share.
     */
    public synchronized List<Throwable> getSuppressed(Throwable thrown, boolean createOnAbsence) {
        List<Throwable> list = suppressed.get(thrown);
        if (list == null && createOnAbsence) {
            list = new Vector<>(2);
            suppressed.put(thrown, list);
        }
        return list;
    }
}
