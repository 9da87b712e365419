// javax.inject.Provider; Provider2, Provider3 and ValueSource are the same interface
package unnamed;

public interface Provider<T> extends javax.inject.Provider<T> {
}
