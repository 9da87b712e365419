// the scalar a ProductGroupElement pairs with an element: its size counts in the pair's
package unnamed;

public interface Scalar {
  int getSize();
}
