/*
 * Renders a protobuf ByteString as printable ASCII text by walking its bytes once. Each byte is
 * appended as itself, as a named escape, or as a three-digit octal escape.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class pe6 {
    // Escapes the bytes C-style, using octal escapes for non-printable bytes
    public static String a(ByteString input) {
        // The capacity is only a lower bound; escapes can make the output up to four times the
        // input length.
        StringBuilder builder = new StringBuilder(input.size());
        int i;
        for(i = 0; i < input.size(); ++i) {
            byte value = input.byteAt(i);
            // Double quote, single quote and backslash get a backslash prefix so they stay
            // distinct from the quoting around a literal.
            if(value == 34) {
                builder.append("\\\"");
            }
            else if(value == 39) {
                builder.append("\\\'");
            }
            else if(value != 92) {
                switch(value) {
                    case 7: {
                        builder.append("\\a");
                        break;
                    }
                    case 8: {
                        builder.append("\\b");
                        break;
                    }
                    case 9: {
                        builder.append("\\t");
                        break;
                    }
                    case 10: {
                        builder.append("\\n");
                        break;
                    }
                    case 11: {
                        builder.append("\\v");
                        break;
                    }
                    case 12: {
                        builder.append("\\f");
                        break;
                    }
                    case 13: {
                        builder.append("\\r");
                        break;
                    }
                    default: {
                        // Bytes are signed, so every byte from 128 up is negative here and falls
                        // through to the octal branch.
                        if(value >= 32 && value <= 126) {
                            builder.append(((char)value));
                        }
                        else {
                            builder.append('\\');
                            // The digits come from bits 7-6, 5-3 and 2-0, e.g. byte 0xFF (-1)
                            // gives \377 and byte 0 gives \000; the & 3 mask discards the
                            // sign-extended high bits.
                            builder.append(((char)((value >>> 6 & 3) + 48)));
                            builder.append(((char)((value >>> 3 & 7) + 48)));
                            builder.append(((char)((value & 7) + 48)));
                        }
                    }
                }
            }
            else {
                builder.append("\\\\");
            }
        }

        return builder.toString();
    }
}
