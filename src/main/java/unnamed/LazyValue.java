// kotlin.Lazy; the same thing as ha2
package unnamed;

public interface LazyValue<T> extends ha2<T> {
}
