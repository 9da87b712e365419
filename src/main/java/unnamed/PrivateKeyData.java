// BouncyCastle's PrivateKeyInfo under the name BouncyCastlePrivateKey uses: fromBytes = getInstance, getAlgorithmId = getAttributes; holds the real one.
package unnamed;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import java.io.IOException;

public final class PrivateKeyData {
    public final PrivateKeyInfo info;

    public PrivateKeyData(PrivateKeyInfo info) {
        this.info = info;
    }

    public static PrivateKeyData fromBytes(byte[] encoded) {
        return new PrivateKeyData(PrivateKeyInfo.getInstance(encoded));
    }

    public AlgorithmId getAlgorithmId() {
        return new AlgorithmId(info.getAttributes());
    }

    public byte[] getEncoded() throws IOException {
        return info.getEncoded();
    }
}
