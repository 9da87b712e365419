/*
 * Looks up components by class in one static factory built at class load.
 */
package unnamed;

public class ComponentHolder {
    public static final ViewModelFactory factory = new ViewModelFactory(QuirkLoader.load());

    public static <T extends Component> T getComponent(Class<T> klass) {
        return factory.get(klass);
    }
}
