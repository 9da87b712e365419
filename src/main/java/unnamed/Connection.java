// BouncyCastle's TlsContext as the key helpers use it: the negotiated version and the security
// parameters.
package unnamed;

public interface Connection {
    Kind getKind();

    Derivation getDerivation();
}
