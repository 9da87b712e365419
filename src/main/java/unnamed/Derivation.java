// BouncyCastle's SecurityParameters as the key helpers use it: the master secret, the two randoms
// and the key length.
package unnamed;

public interface Derivation {
    CryptoEngine getEngine();

    byte[] getSalt();

    byte[] getInfo();

    int getKeyLength();
}
