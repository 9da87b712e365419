// the dependency AppModule takes lazily (dagger.Lazy)
package unnamed;

public class LazyDependency {
}
