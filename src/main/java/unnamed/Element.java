// the element a ProductGroupElement pairs with a scalar: itself a sized value
package unnamed;

public interface Element extends SizedValue {
}
