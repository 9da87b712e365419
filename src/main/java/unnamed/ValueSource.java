// javax.inject.Provider, the same interface as Provider
package unnamed;

public interface ValueSource<T> extends Provider<T> {
}
