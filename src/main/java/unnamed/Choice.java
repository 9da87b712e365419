// Stands for BouncyCastle's ASN1Choice marker: the object is one of several alternatives.
package unnamed;

public interface Choice {
}
