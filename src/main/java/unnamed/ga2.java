// dagger.Lazy; LazyDependency's provider is handed on as one
package unnamed;

public interface ga2<T> extends dagger.Lazy<T> {
}
