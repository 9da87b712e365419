/*
 * Holds an issuer key hash and a TBS certificate as nullable byte arrays, and compares, hashes and
 * prints them by array contents rather than array identity.
 */
package unnamed

class PreCertificate(
        val issuerKeyHash: ByteArray? = null,
        val tbsCertificate: ByteArray? = null){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so a subclass instance never equals a PreCertificate.
        if (javaClass != other?.javaClass) return false

        other as PreCertificate

        if (!issuerKeyHash.contentEquals(other.issuerKeyHash)) return false
        if (!tbsCertificate.contentEquals(other.tbsCertificate)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = issuerKeyHash?.contentHashCode() ?: 0
        result = 31 * result + (tbsCertificate?.contentHashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "PreCertificate(issuerKeyHash=${issuerKeyHash.contentToString()}, tbsCertificate=${tbsCertificate.contentToString()})"
    }

}
