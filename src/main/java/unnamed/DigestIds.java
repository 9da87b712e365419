// BouncyCastle's XMSS DigestUtil.getDigestOID (package-private in bcprov) under the name XmssPublicKey uses: the OID of an XMSS tree digest name.
package unnamed;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.pqc.crypto.xmss.XMSSKeyParameters;

public final class DigestIds {
    private DigestIds() {
    }

    public static DigestId of(String digestName) {
        if (XMSSKeyParameters.SHA_256.equals(digestName)) {
            return new DigestId(NISTObjectIdentifiers.id_sha256);
        }
        if (XMSSKeyParameters.SHA_512.equals(digestName)) {
            return new DigestId(NISTObjectIdentifiers.id_sha512);
        }
        if (XMSSKeyParameters.SHAKE128.equals(digestName)) {
            return new DigestId(NISTObjectIdentifiers.id_shake128);
        }
        if (XMSSKeyParameters.SHAKE256.equals(digestName)) {
            return new DigestId(NISTObjectIdentifiers.id_shake256);
        }
        throw new IllegalArgumentException("unrecognized digest: " + digestName);
    }
}
