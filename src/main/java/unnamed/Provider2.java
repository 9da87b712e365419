// javax.inject.Provider, the same interface as Provider
package unnamed;

public interface Provider2<T> extends Provider<T> {
}
