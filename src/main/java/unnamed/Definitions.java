// org.koin.core.definition.Definitions (Koin 2)
package unnamed;

public final class Definitions {
    /**
     * This is the one shared instance, and the private constructor allows no other.
     */
    public static final Definitions INSTANCE = new Definitions();

    private Definitions() {
    }
}
