/*
 * Builds Options from the enabled flag passed to the constructor.
 */
package unnamed;

public class FlagStateHolder extends Options {

    public FlagStateHolder(boolean flagEnabled, FlagConfig config) {
        super(flagEnabled);
    }
}
