/*
 * Implements CryptoProviderFactory by passing each requested algorithm or transformation name
 * straight to the matching static getInstance lookup of the standard JCA/JCE engine classes. No
 * provider is named, so the platform's installed providers are searched in their preference order.
 * An unknown name surfaces as the checked exception that getInstance declares. The class holds no
 * state, so one instance can serve any number of callers.
 */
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
 * {@link CryptoProviderFactory} that defaults to the JCA/JCE crypto provider infrastructure.
 */
public class JcaCryptoFactory implements CryptoProviderFactory {

    @Override
    public KeyPairGenerator keyPairGenerator(String transformation) throws NoSuchAlgorithmException {
        return KeyPairGenerator.getInstance(transformation);
    }

    /**
     * Cipher names may carry mode and padding, as in AES/GCM/NoPadding; an unsupported padding
     * raises NoSuchPaddingException rather than NoSuchAlgorithmException.
     */
    @Override public Cipher cipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(transformation);
    }

    @Override public KeyAgreement keyAgreement(String transformation) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(transformation);
    }

    @Override public MessageDigest messageDigest(String transformation) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(transformation);
    }

    @Override public Mac mac(String transformation) throws NoSuchAlgorithmException {
        return Mac.getInstance(transformation);
    }

    /**
     * Certificate factories are looked up by certificate type, such as X.509, and a missing type
     * is reported as CertificateException.
     */
    @Override public CertificateFactory certificateFactory(String transformation) throws CertificateException {
        return CertificateFactory.getInstance(transformation);
    }

    @Override public AlgorithmParameters algorithmParameters(String transformation) throws
            NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(transformation);
    }

    @Override
    public Signature signature(String transformation) throws NoSuchAlgorithmException {
        return Signature.getInstance(transformation);
    }

    @Override
    public KeyFactory keyFactory(String transformation) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(transformation);
    }
}
