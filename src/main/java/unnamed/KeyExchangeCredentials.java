/*
 * Describes a credential used during key exchange: its encoded form and key bytes, name, version,
 * supported signature algorithms, derived sub-keys and certificate chain.
 */
package unnamed;

import java.io.IOException;

public interface KeyExchangeCredentials {
    byte[] getKeyBytes(KeyType keyType) throws IOException;
    boolean supportsSignature(short signatureAlgorithm) throws TlsFatalAlert;

    KeyExchangeCredentials getSubKey(int coseAlgorithm, int field) throws TlsFatalAlert;
    String getName();
    short getVersion() throws TlsFatalAlert;
    Credential getCredential(short type) throws TlsFatalAlert;
    CertificateChain getCertificateChain() throws IOException;
    byte[] getEncoded() throws RequestException;
}
