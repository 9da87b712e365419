// org.koin.core.definition.Options (Koin 2): whether a single is created when Koin starts
package unnamed;

public final class DefinitionOptions {
    public final boolean createdAtStart;

    public DefinitionOptions(boolean createdAtStart) {
        this.createdAtStart = createdAtStart;
    }
}
