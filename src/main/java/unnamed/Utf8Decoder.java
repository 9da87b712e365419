package unnamed;

public class Utf8Decoder {
    /**
     * Indexed by the low seven bits of a non-ASCII lead byte. The high byte of each entry holds the
     * payload bits of the lead byte, the low byte the initial decoder state (-2 for an invalid lead byte).
     */
    public static final short[] decodeTable = new short[128];
    /**
     * Next decoder state, indexed by the current state plus the high nibble of a continuation byte:
     * -2 rejects the sequence, -1 completes it, any other value expects another continuation byte.
     */
    public static final byte[] stateTable = new byte[112];

    /**
     * Both bounds are inclusive.
     */
    public static void fillRange(byte[] array, int from, int to, byte item) {
        while (from <= to) {
            array[from] = item;
            from++;
        }
    }

    /**
     * Returns the number of chars written. Returns -1 on a malformed or truncated sequence, or
     * when dst is too small.
     */
    public static int decodeUtf8(byte[] bytes, char[] dst) {
        int index = 0;
        int head = 0;
        while (((index < bytes.length))) {
            int i = index;
            index = i + 1;
            byte ahead = bytes[i];
            if (ahead >= 0) {
                // ASCII fast-path
                if (head >= dst.length) {
                    return -1;
                }
                dst[head] = (char) ahead;
                head++;
                continue;
            }
            // Example: lead 0xC3 indexes 0x43 (class 4, mask 31), giving entry 3 << 8 | 0 =
            // 0x0300.
            int dec = decodeTable [ahead & 127];
            int acc = dec >>> 8;
            byte lastByteTag = (byte) dec;
            loop:
            while (true) {
                // A negative state ends the sequence. An invalid lead starts at -2 and is rejected
                // below without reading more bytes.
                if ((lastByteTag < 0)) {
                    break loop;
                }
                byte b = lastByteTag;
                if ((index >= bytes.length)) {
                    return -1;
                }
                i = index;
                index = i + 1;
                int s = bytes[i];
                // Each continuation byte adds six payload bits. Example: 0x0300 then 0xA9 gives (3
                // << 6) | 0x29 = 0xE9.
                acc = (acc << 6) | (s & 63);
                // Only the high nibble of the continuation is used to pick the next state.
                lastByteTag = Utf8Decoder.stateTable[b + ((s & 255) >>> 4)];
            }
            if ((lastByteTag == -2)) {
                return -1;
            }
            // Values up to 0xFFFF fit in one UTF-16 char.
            if ((acc <= 65535)) {
                if ((head >= dst.length)) {
                    return -1;
                }
                dst[head] = (char) acc;
                head++;
                continue;
            }
            // Code points above the BMP become a surrogate pair
            if (((head >= dst.length - 1))) {
                return -1;
            }
            int c = head;
            head = c + 1;
            // 0xD7C0 folds in the 0x10000 offset. Example: 0x1F600 gives 0x7D + 0xD7C0 = 0xD83D,
            // and the low half is 0x200 | 0xDC00 = 0xDE00.
            dst[c] = (char) ((acc >>> 10) + 0xD7C0);
            int c2 = head;
            head = c2 + 1;
            dst[c2] = (char) ((acc & 0x3ff) | 0xDC00);
        }
        return head;
    }

    static {
        byte leadByteClasses[] = new byte[128];
        // 0x80..0xBF: continuation bytes, invalid as lead bytes
        Utf8Decoder.fillRange(leadByteClasses, 0, 15, (byte) 1);
        Utf8Decoder.fillRange(leadByteClasses, 16, 31, (byte) 2);
        Utf8Decoder.fillRange(leadByteClasses, 32, 63, (byte) 3);
        // 0xC0..0xC1: overlong two-byte forms
        fillRange(leadByteClasses, 0x40, 0x41, (byte) 0);
        // 0xC2..0xDF: two-byte sequences
        Utf8Decoder.fillRange(leadByteClasses, 66, 95, (byte) 4);
        // 0xE0..0xEF: three-byte sequences, with 0xE0 and 0xED restricted
        fillRange(leadByteClasses, 0x60, 0x60, (byte) 5);
        fillRange(leadByteClasses, 0x61, 0x6C, (byte) 6);
        fillRange(leadByteClasses, 0x6D, 0x6D, (byte) 7);
        fillRange(leadByteClasses, 0x6E, 0x6F, (byte) 6);
        // 0xF0..0xF4: four-byte sequences, with 0xF0 and 0xF4 restricted
        fillRange(leadByteClasses, 0x70, 0x70, (byte) 8);
        fillRange(leadByteClasses, 0x71, 0x73, (byte) 9);
        fillRange(leadByteClasses, 0x74, 0x74, (byte) 10);
        // 0xF5..0xFF: never valid
        fillRange(leadByteClasses, 0x75, 0x7F, (byte) 0);

        // Every index not set below rejects.
        fillRange(stateTable, 0, stateTable.length - 1, (byte) (-2));
        fillRange(stateTable, 8, 11, (byte) (-1));
        fillRange(stateTable, 24, 27, (byte) 0);
        fillRange(stateTable, 40, 43, (byte) 16);
        fillRange(stateTable, 58, 59, (byte) 0);
        fillRange(stateTable, 72, 73, (byte) 0);
        fillRange(stateTable, 89, 91, (byte) 16);
        fillRange(stateTable, 104, 104, (byte) 16);
        // Payload bits kept from the lead byte, per class
        byte[] maskTable = new byte[] {
                0, 0, 0, 0,
                31, 15, 15, 15,
                7, 7, 7
        };
        // Initial decoder state, per class
        byte[] initialStates = new byte[] { -2, -2, -2, -2, 0, 48, 16, 64, 80, 32, 96 };
        int j = 0;

        while (j < decodeTable.length) {
            byte byteClass = leadByteClasses[j];
            // Entry layout: the initial state in the low byte, and the lead byte's masked payload
            // in the high byte.
            decodeTable[j] = (short) (initialStates[byteClass] | (maskTable[byteClass] & j) <<
                    8);
            j++;
        }
    }
}
