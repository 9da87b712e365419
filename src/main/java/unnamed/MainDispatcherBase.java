/*
 * Base for main coroutine dispatchers whose toString prints Dispatchers.Main or
 * Dispatchers.Main.immediate when this is that exact instance, and otherwise the class name, @,
 * and hash.
 */
package unnamed;

public abstract class MainDispatcherBase extends CoroutineDispatcher {

    public abstract MainDispatcherBase getImmediate();

    @Override
    public String toString() {
        String name = describeMain();
        return name != null
                ? name
                : DebugStrings.getClassName(this) + "@" + DebugStrings.getHashCode(this);
    }

    public final String describeMain() {
        MainDispatcherBase immediate = Dispatchers.getMain();
        if (this == immediate) return "Dispatchers.Main";
        // A main dispatcher with no immediate variant may throw here; that case counts as no
        // match, so the method returns null.
        try {
            immediate = immediate.getImmediate();
        } catch (UnsupportedOperationException e) {
            immediate = null;
        }

        if (this == immediate) return "Dispatchers.Main.immediate";
        return null;
    }
}
