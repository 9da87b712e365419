// BouncyCastle's XMSSPublicKeyParameters (final) under the name XmssPublicKey uses: getDigest = getTreeDigest; holds the real one.
package unnamed;

import org.bouncycastle.pqc.crypto.xmss.XMSSPublicKeyParameters;

import java.io.IOException;

public final class XmssKeyParameters {
    public final XMSSPublicKeyParameters params;

    public XmssKeyParameters(XMSSPublicKeyParameters params) {
        this.params = params;
    }

    public String getDigest() {
        return params.getTreeDigest();
    }

    public byte[] getEncoded() throws IOException {
        return params.getEncoded();
    }
}
