// javax.inject.Provider, the same interface as Provider
package unnamed;

public interface lb3<T> extends Provider<T> {
}
