// com.google.common.base.Supplier, the same interface as Supplier
package unnamed;

public interface Supplier2<T> extends Supplier<T> {
}
