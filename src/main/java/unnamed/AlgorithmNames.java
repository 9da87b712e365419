// BouncyCastle's QTESLASecurityCategory.getName under the names the qTESLA key copies (X509PublicKey: nameOf, BouncyCastlePrivateKey: forType) call; hands on to it.
package unnamed;

import org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLASecurityCategory;

public final class AlgorithmNames {
    private AlgorithmNames() {
    }

    public static String nameOf(int securityCategory) {
        return QTESLASecurityCategory.getName(securityCategory);
    }

    public static String forType(int securityCategory) {
        return QTESLASecurityCategory.getName(securityCategory);
    }
}
