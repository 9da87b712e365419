// A typed value: a type id and its number (BigIntegerValue is type 1).
package unnamed;

import java.math.BigInteger;

public interface Value {
    int getTypeId();

    BigInteger getValue();
}
