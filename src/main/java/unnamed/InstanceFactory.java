// dagger.internal.Factory, the same interface as Factory
package unnamed;

public interface InstanceFactory<T> extends Factory<T> {
}
