/*
 * Groups three big integers with a context object; equality and hashing use only the three
 * numbers, so two sets with different contexts still compare equal.
 */
package unnamed;

import java.math.BigInteger;

public class ParameterSet
{
    public BigInteger first;
    public BigInteger second;
    public BigInteger third;
    public ParameterContext context;

    public ParameterSet(BigInteger first, BigInteger second, BigInteger third, ParameterContext context)
    {
        this.first = first;
        this.second = second;
        this.third = third;
        this.context = context;
    }

    public BigInteger getFirst()
    {
        return this.first;
    }

    public BigInteger getSecond()
    {
        return this.second;
    }

    public BigInteger getThird()
    {
        return this.third;
    }

    public ParameterContext getContext()
    {
        return this.context;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ParameterSet)) {
            return false;
        }

        ParameterSet oset = (ParameterSet)obj;

        // A null number on the other set throws NullPointerException here instead of returning
        // false.
        return oset.getSecond().equals(this.second)
                && oset.getThird().equals(this.third)
                && oset.getFirst().equals(this.first);
    }

    @Override
    public int hashCode() {
        // XOR ignores order, so swapping the first and second values gives the same hash although
        // the two sets are not equal.
        return this.getSecond().hashCode() ^ this.getThird().hashCode() ^ this.getFirst().hashCode();
    }
}
