package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

/**
 * Wrapper class for a BouncyCastle private key
 */
public class BouncyCastlePrivateKey implements PrivateKey {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields are transient. writeObject stores the encoded key instead, and readObject
     * rebuilds the fields through populate.
     */
    public transient AlgorithmId algorithmId;

    public transient PrivateKeyParams keyInfo;

    public BouncyCastlePrivateKey(PrivateKeyData privateKeyInfo) throws IOException {
        populate(privateKeyInfo);
    }

    /**
     * Delegate for reading privateKey object
     *
     * @param input - object input stream
     * @throws IOException if the encoded key cannot be read
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
        input.defaultReadObject();
        // The read order must match writeObject: default fields first, then the encoded bytes.
        final byte[] bytes = (byte[]) input.readObject();
        populate(PrivateKeyData.fromBytes(bytes));
    }

    /**
     * Delegate for writing private key object
     *
     * @param output - object output stream
     * @throws IOException if the key cannot be written
     */
    private void writeObject(ObjectOutputStream output) throws IOException {
        output.defaultWriteObject();
        output.writeObject(getEncoded());
    }

    public final void populate(PrivateKeyData keyInfo) throws IOException {
        algorithmId = keyInfo.getAlgorithmId();
        // Sets both fields from one key info. The constructor and deserialization both use this
        // method.
        this.keyInfo = (PrivateKeyParams) KeyParameterFactory.createKey(keyInfo);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof BouncyCastlePrivateKey) {
            BouncyCastlePrivateKey other = (BouncyCastlePrivateKey) o;

            // Two keys are equal when their type and key bytes match. algorithmId is not compared.
            return keyInfo.getType() == other.keyInfo.getType()
                    && org.bouncycastle.util.Arrays.areEqual(keyInfo.getKeyBytes(), other.keyInfo.getKeyBytes());
        }

        return false;
    }

    @Override
    public final String getAlgorithm() {
        return AlgorithmNames.forType(keyInfo.getType());
    }

    @Override
    public byte[] getEncoded() {
        try {
            // An encoding failure yields null instead of an exception.
            return PrivateKeyDataFactory.create(keyInfo, algorithmId).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        // Uses the same type and key bytes as equals, so equal keys share a hash code.
        return (keyInfo.getType() + (37 * org.bouncycastle.util.Arrays.hashCode(keyInfo.getKeyBytes())));
    }
}
