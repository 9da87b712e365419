// BouncyCastle's ASN.1 Rainbow private key (org.bouncycastle.pqc.asn1.RainbowPrivateKey) under the name RainbowPrivateKey encodes with.
package unnamed;

public class RainbowKeyStructure extends org.bouncycastle.pqc.asn1.RainbowPrivateKey {
    public RainbowKeyStructure(short[][] invA1, short[] b1, short[][] invA2, short[] b2, int[] vi, RainbowLayer[] layers) {
        super(invA1, b1, invA2, b2, vi, layers);
    }
}
