package unnamed;

import java.security.KeyPair;
import java.security.PublicKey;

public class KeyExchangeSession
        implements PayloadCodec {

    public final KeyAgreementDomain keyManager;

    public KeyPair keyPair;

    public PublicKey peerPublicKey;

    public KeyExchangeSession(KeyAgreementDomain keyManager) {
        this.keyManager = keyManager;
    }

    /**
     * Generates a new key pair and returns the encoded public key.
     *
     * @return A byte array containing the public key.
     */
    @Override
    public byte[] getPayload() {
        // Each call replaces keyPair, so getMetadata uses the most recent pair. getPayload must
        // come before getMetadata, or keyPair is null.
        keyPair = keyManager.generateKeyPair();
        return keyManager.encodePublicKey(keyPair.getPublic());
    }

    /**
     * Computes the shared result from the local private key and the peer's public key.
     *
     * @return The computed result.
     * @throws RequestException If the computation fails.
     */
    @Override
    public CryptoEngine getMetadata() throws RequestException {
        // Requires both getPayload and setPayload first; otherwise the private key or the peer key
        // is missing.
        return keyManager.calculateSecret(keyPair.getPrivate(), peerPublicKey);
    }

    /**
     * Decodes and stores the peer's public key.
     *
     * @param peerPublicKeyBytes The encoded public key of the peer.
     * @throws TlsFatalAlert If the public key is invalid.
     */
    @Override
    public void setPayload(byte[] peerPublicKeyBytes) throws TlsFatalAlert {
        peerPublicKey = keyManager.decodePublicKey(peerPublicKeyBytes);
    }
}
