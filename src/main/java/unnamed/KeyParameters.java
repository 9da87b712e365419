// Stands for BouncyCastle's AsymmetricKeyParameter (the key behind a ParameterizedPublicKey).
package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class KeyParameters extends AsymmetricKeyParameter {
    public KeyParameters(boolean privateKey) {
        super(privateKey);
    }
}
