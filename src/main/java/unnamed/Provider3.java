// javax.inject.Provider, the same interface as Provider
package unnamed;

public interface Provider3<T> extends Provider<T> {
}
