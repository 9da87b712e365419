// BouncyCastle's ASN.1 length helpers (ASN1OutputStream.getLengthOfDL / getLengthOfIdentifier):
// how many bytes a length and a tag take.
package unnamed;

public final class Asn1Lengths {
    // Short form for 0..127; otherwise one count byte plus the length's big-endian bytes.
    public static int lengthOfLength(int length) {
        if (length < 128) {
            return 1;
        }
        int size = 1;
        while ((length >>>= 8) != 0) {
            size++;
        }
        return 1 + size;
    }

    public static int encodedLengthSize(int length) {
        return lengthOfLength(length);
    }

    // Tag numbers below 31 fit in the identifier byte; larger ones add base-128 digits.
    public static int tagLength(int tagNo) {
        int length = 1;
        if (tagNo >= 31) {
            do {
                length++;
                tagNo >>>= 7;
            } while (tagNo != 0);
        }
        return length;
    }
}
