// BouncyCastle's JcaJceHelper: where the JCA objects come from (JcaCryptoFactory: the default
// providers).
package unnamed;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

/**
 * Each method hands back a JCA object for the named algorithm, transformation or type; an
 * implementation decides which provider supplies it, and unknown names surface as the declared
 * checked exceptions.
 */
public interface CryptoProviderFactory {
    KeyPairGenerator keyPairGenerator(String algorithm) throws NoSuchAlgorithmException;

    /**
     * Takes a full transformation such as AES/CBC/PKCS5Padding, so an unknown padding fails with
     * NoSuchPaddingException.
     */
    Cipher cipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;

    KeyAgreement keyAgreement(String algorithm) throws NoSuchAlgorithmException;

    MessageDigest messageDigest(String algorithm) throws NoSuchAlgorithmException;

    Mac mac(String algorithm) throws NoSuchAlgorithmException;

    /**
     * Looked up by certificate type, such as X.509; failure is a CertificateException.
     */
    CertificateFactory certificateFactory(String type) throws CertificateException;

    AlgorithmParameters algorithmParameters(String algorithm) throws NoSuchAlgorithmException;

    Signature signature(String algorithm) throws NoSuchAlgorithmException;

    KeyFactory keyFactory(String algorithm) throws NoSuchAlgorithmException;
}
