// a value with a size, as ProductGroupElement is one (a BouncyCastle finite field: its characteristic and dimension)
package unnamed;

import java.math.BigInteger;

public interface SizedValue {
  int getSize();

  BigInteger getValue();
}
