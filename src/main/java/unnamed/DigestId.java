// The tree-digest OID (BouncyCastle's ASN1ObjectIdentifier) under the name XmssPublicKey (a copy of BC's XMSS public key) keeps: matches = equals; holds the real one.
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class DigestId {
    public final ASN1ObjectIdentifier oid;

    public DigestId(ASN1ObjectIdentifier oid) {
        this.oid = oid;
    }

    public boolean matches(DigestId other) {
        return oid.equals(other.oid);
    }

    @Override
    public int hashCode() {
        return oid.hashCode();
    }
}
