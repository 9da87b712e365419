/*
 * XMSS public key built from a KeyInfo. initialize parses the KeyInfo into XmssKeyParameters and
 * derives a DigestId from the parameters' digest. The encoded form is rebuilt from the parameters
 * on each getEncoded call. Both fields are transient, so Java serialization writes the encoding
 * after the default fields, and readObject rebuilds the key by passing it back through initialize.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;

import org.bouncycastle.util.Arrays;

public class XmssPublicKey
        implements PublicKey
{
    private static final long serialVersionUID = -5617456225328969766L;

    public transient XmssKeyParameters parameters;
    public transient DigestId state;

    public XmssPublicKey(KeyInfo piv) throws IOException {
        initialize(piv);
    }

    @Override
    public final String getAlgorithm()
    {
        return "XMSS";
    }

    @Override
    public byte[] getEncoded()
    {
        // Returns null instead of throwing when KeyInfoFactory fails to encode the parameters.
        try {
            return KeyInfoFactory.create(parameters).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat()
    {
        return "X.509";
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this){
            return true;
        }

        if (o instanceof XmssPublicKey){
            try {
                // Never taken; keeps the IOException handler below valid
                if (false) {
                    throw (IOException) null;
                }
                XmssPublicKey otherKey = (XmssPublicKey)o;

                // Keys are equal when their digest ids match and their parameters encode to the
                // same bytes.
                return state.matches(otherKey.state) && Arrays.areEqual(parameters.getEncoded(),otherKey.parameters.getEncoded());
            }
            catch (IOException e) {
                return false;
            }
        }
        return false;
    }

    public final void initialize(KeyInfo piv) throws IOException {
        // The cast assumes the KeyInfo holds XMSS parameters; any other key type makes it throw
        // ClassCastException.
        parameters = (XmssKeyParameters)KeyFactoryUtil.createKey(piv);

        state = DigestIds.of(parameters.getDigest());
    }

    @Override
    public int hashCode()
    {
        try {
            // Never taken; keeps the IOException handler below valid
            if (false) {
                throw (IOException) null;
            }
            // Mixes the digest id's hash with the hash of the parameter encoding, so equal keys
            // hash alike.
            return state.hashCode() + 37 * Arrays.hashCode(parameters.getEncoded());
        } catch (IOException e) {
            return state.hashCode();
        }
    }

    private void readObject(
            ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        // The read order must mirror writeObject: default fields first, then the encoded byte
        // array.
        in.defaultReadObject();
        byte[] enc = (byte[])in.readObject();
        initialize(KeyInfo.getInstance(enc));
    }

    private void writeObject(
            ObjectOutputStream out)
            throws IOException
    {
        out.defaultWriteObject();
        // Writes the getEncoded bytes, which readObject parses with KeyInfo.getInstance to restore
        // both transient fields.
        out.writeObject(this.getEncoded());
    }
}
