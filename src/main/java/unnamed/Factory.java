// dagger.internal.Factory; InstanceFactory is the same interface
package unnamed;

public interface Factory<T> extends dagger.internal.Factory<T> {
}
