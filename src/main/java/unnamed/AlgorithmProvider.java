package unnamed;

import org.bouncycastle.crypto.Signer;

/**
 * Pairs an algorithm name with a factory for signers that use a given key.
 */
public interface AlgorithmProvider {

    /**
     * Creates a signer which implements this algorithm
     *
     * @param key key for signer
     * @return signer
     */
    Signer createSigner(SigningKey key);

    /**
     * @return algorithm name
     */
    String getAlgorithm();
}
