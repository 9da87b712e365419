// BouncyCastle's JCE key-agreement domain (JceTlsECDomain / JceTlsDHDomain): key pairs, public key
// encoding and the shared secret.
package unnamed;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyAgreementDomain {
    KeyPair generateKeyPair();

    byte[] encodePublicKey(PublicKey publicKey);

    PublicKey decodePublicKey(byte[] encoding) throws TlsFatalAlert;

    CryptoEngine calculateSecret(PrivateKey privateKey, PublicKey publicKey) throws RequestException;
}
