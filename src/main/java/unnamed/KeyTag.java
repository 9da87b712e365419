/*
 * Value key that pairs a byte array with an integer level. The constructor stores a copy of the
 * array, so later changes to the caller's array leave the key unchanged. equals and hashCode use
 * the level together with the array contents.
 */
package unnamed;

public class KeyTag {
    public byte[] data;
    public int level;

    public KeyTag(byte[] data, int level)
    {
        this.data = org.bouncycastle.util.Arrays.clone(data);
        this.level = level;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof KeyTag)) {
            return false;
        }
        KeyTag other = (KeyTag) obj;
        if (other.level != level) {
            return false;
        }
        return org.bouncycastle.util.Arrays.areEqual(data, other.data);
    }

    @Override
    public int hashCode()
    {
        return level ^ org.bouncycastle.util.Arrays.hashCode(data);
    }
}
