/*
 * Pairs an element with a scalar: size multiplies both sizes, value comes from the element alone,
 * and equality needs both parts equal.
 */
package unnamed;

import java.math.BigInteger;

/**
 * An element paired with a scalar; its size is the product of both sizes.
 */
public class ProductGroupElement implements SizedValue {
  public final Element element;
  public final Scalar scalar;

  public ProductGroupElement(Element element, Scalar scalar) {
    this.element = element;
    this.scalar = scalar;
  }

  @Override
  public int getSize() {
    // For example, element size 4 and scalar size 8 give 32; the int product wraps on overflow.
    return element.getSize() * scalar.getSize();
  }

  @Override
  public BigInteger getValue() {
    // The scalar plays no part here, so two instances with different scalars can share a value yet
    // be unequal.
    return element.getValue();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ProductGroupElement)) {
      return false;
    }
    ProductGroupElement that = (ProductGroupElement) other;

    return this.element.equals(that.element) && this.scalar.equals(that.scalar);
  }

  @Override
  public int hashCode() {
    return (element.hashCode()) ^ Bits.rotateLeft(scalar.hashCode(), 16);
  }
}
