/*
 * Wraps public key parameters as a java.security PublicKey whose encoded form is X.509 public key
 * info. Both construction and deserialization go through initKey, which parses a key-info
 * structure into parameters. Equality, hashing and the algorithm name all read the algorithm id
 * and key bytes of those parameters.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;

public class X509PublicKey implements PublicKey
{
    private static final long serialVersionUID = 1L;
    /**
     * Transient because readObject rebuilds it from the encoded bytes that writeObject appends
     * after the default fields.
     */
    public transient PublicKeyParameters keyParameters;
    
    public X509PublicKey(final PublicKeyInfo publicKeyInfo) throws IOException {
        this.initKey(publicKeyInfo);
    }
    
    private void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Must read in the same order that writeObject writes: default fields first, then the
        // encoded key as one byte array.
        this.initKey(PublicKeyInfo.getInstance((byte[]) objectInputStream.readObject()));
    }
    
    private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(this.getEncoded());
    }
    
    public final void initKey(final PublicKeyInfo publicKeyInfo) throws IOException {
        this.keyParameters = (PublicKeyParameters)PublicKeyParametersFactory.createKey(publicKeyInfo);
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            b = true;
        }
        else {
            if (o instanceof X509PublicKey) {
                final X509PublicKey x509PublicKey = (X509PublicKey)o;
                if (this.keyParameters.getAlgorithmId() != x509PublicKey.keyParameters.getAlgorithmId() || !org.bouncycastle.util.Arrays.areEqual(this.keyParameters.getKeyData(), x509PublicKey.keyParameters.getKeyData())) {
                    b = false;
                }
                return b;
            }
            return false;
        }
        return b;
    }
    
    @Override
    public final String getAlgorithm() {
        return AlgorithmNames.nameOf(this.keyParameters.getAlgorithmId());
    }
    
    @Override
    public byte[] getEncoded() {
        try {
            return PublicKeyInfoFactory.create(this.keyParameters).getEncoded();
        }
        catch (IOException ex) {
            // An encoding failure yields null instead of an exception.
            return null;
        }
    }
    
    @Override
    public String getFormat() {
        return "X.509";
    }
    
    @Override
    public int hashCode() {
        // Uses the same two inputs as equals, so equal keys hash alike. For algorithm id 5 and
        // key-data hash 2, it gives 5 + 2 * 37 = 79.
        return this.keyParameters.getAlgorithmId() + org.bouncycastle.util.Arrays.hashCode(this.keyParameters.getKeyData()) * 37;
    }
}
