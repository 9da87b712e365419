/*
 * Validates, decodes and encodes UTF-8 over slices of byte arrays. b returns 0 for a well-formed
 * range and -1 at a malformed sequence. For a sequence cut off at limit it returns another value,
 * either the lead byte or jg6.h's result. c decodes a range into a String and throws
 * ErrorMessages.f() on a truncated sequence. d writes a CharSequence into a byte range and returns
 * the index just past the last byte written.
 */
package unnamed;

public final class Utf8Coder extends dg6 {

    @Override
    public final int b(int state, byte[] bytes, int index, int limit) {
        int scan = index;
        // Bytes 0x00 to 0x7F are non-negative as Java bytes, so this loop skips the ASCII prefix
        // in one pass.
        while (scan < limit && bytes[scan] >= 0) {
            scan++;
        }
        if (scan >= limit) {
            return 0;
        }
        int pos = scan;
        while (pos < limit) {
            int next = pos + 1;
            byte lead = bytes[pos];
            if (lead < 0) {
                // Signed bytes below -32 (0xE0) are two-byte leads. Continuation bytes 0x80 to
                // 0xBF also land here and are rejected below.
                if (lead < -32) {
                    if (next >= limit) {
                        // A two-byte lead at the very end is incomplete, so the lead byte itself
                        // is returned.
                        return lead;
                    }
                    // Leads below 0xC2 (-62) would encode values under 0x80 in an overlong form,
                    // and a second byte above 0xBF (-65) is not a continuation byte.
                    if (lead < -62 || bytes[next] > -65) {
                        return -1;
                    }
                    next++;
                } else if (lead < -16) {
                    if (next >= limit - 1) {
                        return jg6.h(bytes, next, limit);
                    }
                    int third = next + 1;
                    byte second = bytes[next];
                    // After 0xE0 the second byte must be at least 0xA0 to rule out overlong forms.
                    // After 0xED it must stay below 0xA0, which rejects the surrogates U+D800 to
                    // U+DFFF.
                    if (second <= -65 && ((lead != -32 || second >= -96) && (lead != -19 || second < -96))) {
                        next = third + 1;
                        if (bytes[third] > -65) {
                            return -1;
                        }
                    } else {
                        return -1;
                    }
                } else if (next >= limit - 2) {
                    return jg6.h(bytes, next, limit);
                } else {
                    int third = next + 1;
                    int second = bytes[next];
                    // Shifting the lead's low bits to the top and adding second+112 gives a value
                    // below 2^30 only for F0 with second at least 0x90, F1 to F3, or F4 with
                    // second below 0x90. For example, F4 8F gives 0x3FFFFFFF, which is accepted,
                    // while F4 90 gives 0x40000000, which is rejected.
                    if (second <= -65 && (((lead << 28) + (second + 112)) >> 30) == 0) {
                        int fourth = third + 1;
                        if (bytes[third] <= -65) {
                            next = fourth + 1;
                            if (bytes[fourth] > -65) {
                                return -1;
                            }
                        } else {
                            return -1;
                        }
                    } else {
                        return -1;
                    }
                }
            }
            pos = next;
        }
        return 0;
    }

    @Override
    public final String c(byte[] bytes, int index, int size) throws ErrorMessages {
        int length = bytes.length;
        // OR-ing the three values keeps any negative sign bit. For length 10, index 4 and size 7,
        // 10-4-7 is -1, so the exception below is thrown.
        if ((index | size | (length - index) - size) >= 0) {
            int limit = index + size;
            // One char per input byte is enough, since no UTF-8 sequence decodes to more chars
            // than it has bytes.
            char[] chars = new char[size];
            int count = 0;
            while (index < limit) {
                byte b = bytes[index];
                if (!bg6.a(b)) {
                    break;
                }
                index++;
                chars[count] = (char) b;
                count++;
            }
            int pos = index;
            while (pos < limit) {
                int next = pos + 1;
                byte lead = bytes[pos];
                if (bg6.a(lead)) {
                    chars[count] = (char) lead;
                    count++;
                    pos = next;
                    while (pos < limit && bg6.a(bytes[pos])) {
                        chars[count] = (char) bytes[pos];
                        pos++;
                        count++;
                    }
                } else if (bg6.b(lead)) {
                    if (next >= limit) {
                        throw ErrorMessages.f();
                    }
                    bg6.c(lead, bytes[next], chars, count);
                    pos = next + 1;
                    count++;
                } else if (bg6.d(lead)) {
                    if (next >= limit - 1) {
                        throw ErrorMessages.f();
                    }
                    int third = next + 1;
                    bg6.e(lead, bytes[next], bytes[third], chars, count);
                    pos = third + 1;
                    count++;
                } else if (next >= limit - 2) {
                    throw ErrorMessages.f();
                } else {
                    int third = next + 1;
                    int fourth = third + 1;
                    bg6.f(lead, bytes[next], bytes[third], bytes[fourth], chars, count);
                    pos = fourth + 1;
                    // a four-byte sequence decodes to a surrogate pair
                    count += 2;
                }
            }
            return new String(chars, 0, count);
        }
        throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(length), Integer.valueOf(index), Integer.valueOf(size)));
    }

    @Override
    public final int d(CharSequence sequence, byte[] bytes, int offset, int size) {
        int length = sequence.length();
        // Output must fit in bytes[offset, offset+size), and the first loop copies the ASCII
        // prefix while it fits.
        int limit = size + offset;
        int i;
        for (i = 0; i < length; i++) {
            int pos = i + offset;
            if (pos >= limit) {
                break;
            }
            char c = sequence.charAt(i);
            if (c >= '\u0080') {
                break;
            }
            bytes[pos] = (byte) c;
        }
        if (i == length) {
            return offset + length;
        }
        int out = offset + i;
        for (; i < length; i++) {
            char c = sequence.charAt(i);
            int next;
            if (c < '\u0080' && out < limit) {
                next = out + 1;
                bytes[out] = (byte) c;
            } else {
                // Two-byte form for U+0080 to U+07FF. é (U+00E9) becomes 0xC3 0xA9: 0x3C0 | 3
                // leaves 0xC3 after the byte cast, and 0x29 | 0x80 is 0xA9.
                if (c < '\u0800' && out <= limit - 2) {
                    int second = out + 1;
                    bytes[out] = (byte) (c >>> 6 | 0x3c0);
                    out = second + 1;
                    bytes[second] = (byte) (c & 0x3f | 0x80);
                    continue;
                }
                // Reached for a surrogate, or when fewer than three bytes remain for a three-byte
                // form.
                if (c >= '\ud800' && c <= '\udfff' || out > limit - 3) {
                    // With four bytes of room, a high surrogate followed by its low surrogate
                    // becomes one four-byte sequence, and the loop consumes both chars. A
                    // surrogate without a valid partner throws gg6.
                    if (out <= limit - 4) {
                        int low = i + 1;
                        if (low != sequence.length()) {
                            char lowChar = sequence.charAt(low);
                            if (Character.isSurrogatePair(c, lowChar)) {
                                int codePoint = Character.toCodePoint(c, lowChar);
                                int second = out + 1;
                                bytes[out] = (byte) (codePoint >>> 18 | 0xf0);
                                int third = second + 1;
                                bytes[second] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                int fourth = third + 1;
                                bytes[third] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                out = fourth + 1;
                                bytes[fourth] = (byte) (codePoint & 0x3f | 0x80);
                                i = low;
                                continue;
                            }
                            i = low;
                        }
                        throw new gg6(--i, length);
                    }
                    // When out of room, an unpaired surrogate still throws gg6, and anything else
                    // throws an ArrayIndexOutOfBoundsException naming the char and position.
                    if (c >= '\ud800' && c <= '\udfff') {
                        int low = i + 1;
                        if (low == sequence.length() || !Character.isSurrogatePair(c, sequence.charAt(low))) {
                            throw new gg6(i, length);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException(new StringBuilder(37).append("Failed writing ").append(c).append(" at index ").append(out).toString());
                }
                int second = out + 1;
                // Three-byte form for the remaining chars up to U+FFFF; 0x1E0 | (c >>> 12) leaves
                // 0xE0 plus the top four bits after the cast.
                bytes[out] = (byte) (c >>> 12 | 0x1e0);
                int third = second + 1;
                bytes[second] = (byte) (c >>> 6 & 0x3f | 0x80);
                next = third + 1;
                bytes[third] = (byte) (c & 0x3f | 0x80);
            }
            out = next;
        }
        return out;
    }
}
