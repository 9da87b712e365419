// BouncyCastle's XMSS address base (XMSSAddress): a 32-byte record of layer, tree, type and
// key-and-mask; subclasses fill bytes 16..27.
package unnamed;

import org.bouncycastle.util.Pack;

public abstract class BaseRecord {
    public final int layerAddress;
    public final long treeAddress;
    public final int type;
    public final int keyAndMask;

    /**
     * Values are copied once, so later changes to the builder do not reach this record.
     */
    public BaseRecord(Builder builder) {
        layerAddress = builder.layerAddress;
        treeAddress = builder.treeAddress;
        type = builder.type;
        keyAndMask = builder.keyAndMask;
    }

    /**
     * T is the concrete builder type, so subclass setters can return it through self() and chain
     * without casts.
     */
    public abstract static class Builder<T extends Builder> {
        public final int type;
        public int layerAddress = 0;
        public long treeAddress = 0L;
        public int keyAndMask = 0;

        public Builder(int type) {
            this.type = type;
        }

        public abstract T self();
    }

    public byte[] toBytes() {
        // Layer fills bytes 0..3, tree 4..11, type 12..15 and key-and-mask 28..31, all big-endian.
        // For example, a tree address of 1 sets only byte 11.
        byte[] bytes = new byte[32];
        Pack.intToBigEndian(layerAddress, bytes, 0);
        Pack.longToBigEndian(treeAddress, bytes, 4);
        Pack.intToBigEndian(type, bytes, 12);
        Pack.intToBigEndian(keyAndMask, bytes, 28);
        return bytes;
    }
}
