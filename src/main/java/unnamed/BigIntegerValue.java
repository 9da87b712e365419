/*
 * Wraps a BigInteger as a Value with type id 1. Equality and hashing delegate to the wrapped
 * number, so two instances holding equal numbers compare equal.
 */
package unnamed;

import java.math.BigInteger;

public class BigIntegerValue implements Value {
    public final BigInteger value;

    public BigIntegerValue(BigInteger value) {
        this.value = value;
    }

    // type id of big integer values
    @Override
    public int getTypeId() {
        return 1;
    }

    @Override
    public BigInteger getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BigIntegerValue)) {
            return false;
        }

        BigIntegerValue other = (BigIntegerValue) obj;

        // Works with subclasses as well, because the check above uses instanceof.
        return this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
