// Stands for BouncyCastle's Xof as the SHAKE copy uses it: an ExtendedDigest with output of any length.
package unnamed;

import org.bouncycastle.crypto.ExtendedDigest;

public interface ExtendableDigest extends ExtendedDigest {
    int doFinal(byte[] out, int outOff, int outLen);
}
