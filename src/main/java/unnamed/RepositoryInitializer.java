/*
 * Supplies the DataManager held in the root Koin scope of the given component, using the stored
 * qualifier and parameters; SingleMessageViewModel wraps it in a lazy value so the lookup runs on
 * first use.
 */
package unnamed;

public final class RepositoryInitializer extends LambdaBase implements Producer {
    public final KoinAware koinComponent;
    public final KoinQualifier qualifier;
    public final Producer parameters;

    @Override
    public final Object invoke() {
        return this.koinComponent.getKoin().getScopeRegistry().getRootScope().get(KotlinClasses.of(DataManager.class), this.qualifier, this.parameters);
    }

    public RepositoryInitializer(KoinAware koinComponent, KoinQualifier qualifier, Producer parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
