// dagger.internal.Factory, the same interface as Factory
package unnamed;

public interface c51<T> extends Factory<T> {
}
