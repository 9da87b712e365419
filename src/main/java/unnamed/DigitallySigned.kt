// Stands for the certificate-transparency library's DigitallySigned (an SCT's signature).
package unnamed

class DigitallySigned(val signature: ByteArray) {
    override fun equals(other: Any?): Boolean =
        this === other || other is DigitallySigned && signature.contentEquals(other.signature)

    override fun hashCode(): Int = signature.contentHashCode()
}
