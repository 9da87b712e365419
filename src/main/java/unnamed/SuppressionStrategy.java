// how a throwable records the exceptions it suppressed (kotlin.internal.PlatformImplementations.addSuppressed)
package unnamed;

public abstract class SuppressionStrategy {
    public abstract void addSuppressed(Throwable thrown, Throwable exception);
}
