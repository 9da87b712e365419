/*
 * Factory that returns a new DefaultServiceProvider on each createProvider call.
 */
package unnamed;

public class SimpleProviderFactory extends ProviderFactory {

    @Override
    public ServiceProvider createProvider() {
        return new DefaultServiceProvider();
    }
}
