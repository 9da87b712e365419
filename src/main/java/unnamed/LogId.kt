/*
 * Wraps a log's key id so that equality, hashing and printing use the array contents rather than
 * the array reference.
 */
package unnamed

/**
 * Id of a Certificate Transparency log.
 *
 */
class LogId(val keyId: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of any subclass never equals a LogId.
        if (javaClass != other?.javaClass) return false

        other as LogId

        if (!keyId.contentEquals(other.keyId)) return false

        return true
    }

    override fun hashCode(): Int {
        return keyId.contentHashCode()
    }

    override fun toString(): String {
        return "LogId(keyId=${keyId.contentToString()})"
    }

}
