// Stands for BouncyCastle's TlsVerifier (what a certificate gives for a signature algorithm).
package unnamed;

import org.bouncycastle.tls.crypto.TlsVerifier;

public interface Credential extends TlsVerifier {
}
