// Stands for BouncyCastle's JcaTlsCryptoProvider (where an SSL context gets its TLS crypto).
package unnamed;

import org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsCryptoProvider;

public class SslContextOptions extends JcaTlsCryptoProvider {
}
