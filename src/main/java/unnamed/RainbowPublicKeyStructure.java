// BouncyCastle's ASN.1 Rainbow public key (org.bouncycastle.pqc.asn1.RainbowPublicKey) under the name the Rainbow key copy uses.
package unnamed;

public class RainbowPublicKeyStructure extends org.bouncycastle.pqc.asn1.RainbowPublicKey {
    public RainbowPublicKeyStructure(int docLength, short[][] coeffQuadratic, short[][] coeffSingular, short[] coeffScalar) {
        super(docLength, coeffQuadratic, coeffSingular, coeffScalar);
    }
}
