// dagger.internal.Factory; c51 and InstanceFactory are the same interface
package unnamed;

public interface Factory<T> extends dagger.internal.Factory<T> {
}
