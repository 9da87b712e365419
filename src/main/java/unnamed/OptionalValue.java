// GMS phenotype Optional (com.google.common.base.Optional)
package unnamed;

public class OptionalValue<T> {
}
