// BouncyCastle's SignatureAlgorithm codes for RSASSA-PSS: rsa_pss_rsae_* (4..6) and
// rsa_pss_pss_* (9..11), each with SHA-256, SHA-384 or SHA-512 (hash codes 4..6).
package unnamed;

public final class SignatureAlgorithms {
    public static boolean isSupported(short signatureAlgorithm) {
        return (signatureAlgorithm >= 4 && signatureAlgorithm <= 6)
                || (signatureAlgorithm >= 9 && signatureAlgorithm <= 11);
    }

    public static short getHashAlgorithm(short signatureAlgorithm) {
        if (!isSupported(signatureAlgorithm)) {
            throw new IllegalArgumentException("not an RSASSA-PSS algorithm: " + signatureAlgorithm);
        }
        return (short) (signatureAlgorithm <= 6 ? signatureAlgorithm : signatureAlgorithm - 5);
    }
}
