/*
 * Models a log entry as one of two variants, a raw certificate or a precertificate. Both variants
 * override equals and hashCode so that entries compare by content.
 */
package unnamed

import org.bouncycastle.asn1.x509.TBSCertificate

/** An entry signed by a log: either an X.509 certificate or a precertificate. */
sealed class SignedEntry {
  /**
   * A data class compares arrays by reference, so equals uses contentEquals and hashCode uses
   * contentHashCode to keep the two consistent.
   */
  data class X509(val x509: ByteArray) : SignedEntry() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as X509

      if (!x509.contentEquals(other.x509)) return false

      return true
    }

    override fun hashCode(): Int {
      return x509.contentHashCode()
    }
  }

  data class PreCertificate(val preCertificate: TBSCertificate) :
      SignedEntry() {
    override fun equals(other: Any?): Boolean {
      // Equality is left to TBSCertificate's own equals.
      return this === other || other is PreCertificate && preCertificate == other.preCertificate
    }

    override fun hashCode(): Int {
      return preCertificate.hashCode()
    }
  }
}
