package unnamed;

import org.bouncycastle.util.Arrays;

public class KeyUtils {

  /**
   * Perform the key expansion with the [Derivation] of the connection.
   *
   * @param connection Connection to perform the key expansion on
   * @param outputLen this length of the output
   *
   * @return new expanded key material
   */
  public static byte[] expandKeyMaterial(Connection connection, int outputLen) {
    // Expand with the [Derivation]
    Derivation derivation = connection.getDerivation();
    // The input is the salt followed by the info. Swapping their order derives a different key.
    return deriveKey(
        derivation, derivation.getEngine(),
        "key expansion",
        Arrays.concatenate(derivation.getSalt(), derivation.getInfo()),
        outputLen)
        .getResult();
  }

  /**
   * Derive a new key with the given derivation and engine
   *
   * @param derivation supplies the key length
   * @param encryption crypto engine to use
   * @param label a String label
   * @param data data passed along with the [label]
   * @param count output key length in bytes
   *
   * @return the newly derived key
   */
  public static CryptoEngine deriveKey(
      Derivation derivation,
      CryptoEngine encryption,
      String label,
      byte[] data,
      int count) {
    // The key length always comes from the derivation, whatever engine is passed in.
    return encryption.expand(derivation.getKeyLength(), label, data, count);
  }


  /**
   * @param connection connection to check
   *
   * @return true if the kind of the given connection is active, false otherwise
   */
  public static boolean hasFlagT(Connection connection) {
    // Reports whether the connection's kind is active.
    return connection.getKind().isActive();
  }
  public static boolean isKindOne(Kind kind) {
    // Each check tests the kind's flags against one constant. The ...OfConn forms only read the
    // connection's kind first.
    return Kind.ONE.matches(kind.getFlags());
  }
  public static boolean isKindOneOfConn(Connection connection) {
    return isKindOne(connection.getKind());
  }
  public static boolean isKindTwo(Kind kind) {
    return Kind.TWO.matches(kind.getFlags());
  }
  public static boolean isKindTwoOfConn(Connection connection) {
    return isKindTwo(connection.getKind());
  }
  public static boolean isKindThree(Kind kind) {
    return Kind.THREE.matches(kind.getFlags());
  }
  public static boolean isKindThreeOfConn(Connection connection) {
    return isKindThree(connection.getKind());
  }
}
