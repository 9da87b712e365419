/*
 * Holds the fields of a signed certificate timestamp as a value type whose equality, hash and text
 * form treat the extensions byte array by content, so two instances built from separate but
 * identical arrays compare equal.
 */
package unnamed

import java.util.Arrays

class SignedCertificateTimestamp constructor(
    val sctVersion: SctVersion,
    val id: LogId,
    val timestamp: Long,
    val signature: DigitallySigned,
    val extensions: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SignedCertificateTimestamp

        if (sctVersion != other.sctVersion) return false
        if (id != other.id) return false
        if (timestamp != other.timestamp) return false
        if (signature != other.signature) return false
        // ByteArray equality with != would compare references, so contentEquals checks the bytes
        // themselves.
        if (!extensions.contentEquals(other.extensions)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sctVersion.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + signature.hashCode()
        // contentHashCode keeps the hash consistent with the content-based equals above.
        result = 31 * result + extensions.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "SignedCertificateTimestamp(sctVersion=$sctVersion, " +
                "id=$id, " +
                "timestamp=$timestamp, " +
                "signature=$signature, " +
                "extensions=${Arrays.toString(extensions)})"
    }
}
