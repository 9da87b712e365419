/*
 * Writes ASN.1 tag-length-value encodings to a wrapped OutputStream. A top-level write through
 * writeEncodable or writeAsn1Object rejects null, passes the primitive to writeObjectImpl, and
 * then runs the finishObject hook. writeObjectImpl hands the primitive to its own encode method,
 * which calls back into the tag, length and content helpers here. The factories pick the DER or DL
 * subclass by encoding name. Every byte goes through the shared owner stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;

public class Asn1OutputStream
{
    /**
     * The single destination for every byte. Streams made by toDerStream or toDlStream write to
     * this same object, so their output interleaves with this stream's.
     */
    public OutputStream owner;

    public Asn1OutputStream(
        OutputStream os)
    {
        owner = os;
    }

    public static Asn1OutputStream of(
        OutputStream os)
    {
        return new Asn1OutputStream(os);
    }

    public static Asn1OutputStream ofEncoding(
        OutputStream os,
        String      encoding)
    {
        // The match is exact and case-sensitive: "DER" and "DL" pick those subclasses, and any
        // other string gives the basic stream. A null encoding throws NullPointerException at the
        // equals call.
        if (encoding.equals("DER"))
        {
            return new DerOutputStream(os);
        }
        else if (encoding.equals("DL"))
        {
            return new DlOutputStream(os);
        }

        return new Asn1OutputStream(os);
    }

    /**
     * Runs after each top-level writeEncodable or writeAsn1Object call. It does nothing here and
     * is not final.
     */
    public void finishObject()
    {
        // No-op
    }

    public DerOutputStream toDerStream()
    {
        return new DerOutputStream(owner);
    }

    public Asn1OutputStream toDlStream()
    {
        return new DlOutputStream(owner);
    }

    public final void writeByte(int b)
        throws IOException
    {
        owner.write(b);
    }

    public final void writeBytes(byte[] buf, int off, int len)
        throws IOException
    {
        owner.write(buf, off, len);
    }

    public final void writeElements(Enumeration enumeration)
        throws IOException
    {
        while (enumeration.hasMoreElements())
        {
            // Each element must be an Asn1Encodable, or the cast throws ClassCastException. Every
            // element is written with its own tag.
            Asn1Encodable obj = (Asn1Encodable)enumeration.nextElement();
            writeObjectImpl(obj.toAsn1Primitive(), true);
        }
    }

    public final void writeArray(Asn1Encodable[] objs)
        throws IOException
    {
        for (int i = 0; i < objs.length; ++i)
        {
            Asn1Encodable obj = objs[i];
            writeObjectImpl(obj.toAsn1Primitive(), true);
        }
    }

    /**
     * tagNo is written as one raw byte, so it must already be the complete identifier octet. The
     * same holds for writePrimitive, writeRangeEncoded, writeDefiniteBytes and the indefinite
     * element and array writers.
     */
    public final void writePrimitiveByte(boolean withTag, int tagNo, byte value)
        throws IOException
    {
        if (withTag)
        {
            writeByte(tagNo);
        }
        writeLength(1);
        writeByte(value);
    }

    public final void writePrimitive(boolean withTag, int tagNo, byte firstContentByte, byte[] contentsMiddle)
        throws IOException
    {
        if (withTag)
        {
            writeByte(tagNo);
        }
        writeLength(1 + contentsMiddle.length);
        writeByte(firstContentByte);
        writeBytes(contentsMiddle, 0, contentsMiddle.length);
    }

    public final void writeRangeEncoded(boolean withTag, int tagNo, byte firstContentByte, byte[] contentsMiddle,
        int contentsMiddleOff, int contentsMiddleLen, byte lastContentByte)
        throws IOException
    {
        if (withTag)
        {
            writeByte(tagNo);
        }
        // The length counts the first byte, the middle range and the last byte, so a middle length
        // of 3 gives a content length of 5.
        writeLength(1 + contentsMiddleLen + 1);
        writeByte(firstContentByte);
        writeBytes(contentsMiddle, contentsMiddleOff, contentsMiddleLen);
        writeByte(lastContentByte);
    }

    public final void writeTaggedBytes(boolean withTag, int tagClass, int tagNo, byte[] contentsOctets)
        throws IOException
    {
        // writeTagAndLength writes only the identifier, so the length must follow separately.
        writeTagAndLength(withTag, tagClass, tagNo);
        writeLength(contentsOctets.length);
        writeBytes(contentsOctets, 0, contentsOctets.length);
    }

    public final void writeDefiniteBytes(boolean withTag, int tagNo, byte[] contentsOctets)
        throws IOException
    {
        if (withTag)
        {
            writeByte(tagNo);
        }
        writeLength(contentsOctets.length);
        writeBytes(contentsOctets, 0, contentsOctets.length);
    }

    public final void writeIndefiniteBytes(boolean withTag, int tagClass, int tagNo, byte[] contentsOctets)
        throws IOException
    {
        writeTagAndLength(withTag, tagClass, tagNo);
        // 0x80 is the indefinite-length marker. The two zero bytes after the contents are the
        // end-of-contents octets that close it.
        writeByte(0x80);
        writeBytes(contentsOctets, 0, contentsOctets.length);
        writeByte(0x00);
        writeByte(0x00);
    }

    public final void writeIndefiniteElements(boolean withTag, int tagNo, Enumeration enumeration)
        throws IOException
    {
        if (withTag)
        {
            writeByte(tagNo);
        }
        writeByte(0x80);
        writeElements(enumeration);
        writeByte(0x00);
        writeByte(0x00);
    }

    public final void writeIndefiniteArray(boolean withTag, int tagNo, Asn1Encodable[] objs)
        throws IOException
    {
        if (withTag)
        {
            writeByte(tagNo);
        }
        writeByte(0x80);
        writeArray(objs);
        writeByte(0x00);
        writeByte(0x00);
    }

    /**
     * Lengths up to 127 take one byte. Larger lengths take a count byte with the high bit set,
     * followed by the length in big-endian order. For 300 (0x012C) the loop finds size 2, so the
     * bytes written are 0x82, 0x01 and 0x2C.
     */
    public final void writeLength(int length)
        throws IOException
    {
        if (length > 127)
        {
            int size = 1;
            int val = length;

            // The unsigned shift counts how many bytes the length needs, starting from one.
            while ((val >>>= 8) != 0)
            {
                size++;
            }

            writeByte((byte)(size | 0x80));

            for (int i = (size - 1) * 8; i >= 0; i -= 8)
            {
                writeByte((byte)(length >> i));
            }
        }
        else
        {
            writeByte((byte)length);
        }
    }

    public void writeEncodable(
        Asn1Encodable obj)
        throws IOException
    {
        if (obj == null)
        {
            throw new IOException("null object detected");
        }

        writeObjectImpl(obj.toAsn1Primitive(), true);

        finishObject();
    }

    public void writeAsn1Object(
        Asn1Primitive    obj)
        throws IOException
    {
        if (obj == null)
        {
            throw new IOException("null object detected");
        }

        writeObjectImpl(obj, true);

        finishObject();
    }

    /**
     * Hands the primitive to its own encode, which writes back through this stream's helpers;
     * withTag is passed straight through.
     */
    public void writeObjectImpl(
        Asn1Primitive obj,
        boolean withTag)
        throws IOException
    {
        obj.encode(this, withTag);
    }

    /**
     * Writes only the identifier octets, and nothing at all when withTag is false. Tag numbers
     * below 31 sit in the low bits of a single byte. Larger numbers use the 0x1F marker followed
     * by the number.
     */
    public final void writeTagAndLength(boolean withTag, int tagClass, int tagNo)
        throws IOException
    {
        if (withTag)
        {
            if (tagNo < 31)
            {
                writeByte(tagClass | tagNo);
            }
            else
            {
                // Write extended tag bytes
                writeByte(tagClass | 0x1F);

                if (tagNo < 128)
                {
                    writeByte(tagNo);
                }
                else
                {
                    // Five 7-bit groups cover any non-negative int. The groups are filled from the
                    // end so they come out most significant first, and all but the last carry the
                    // 0x80 continuation bit. For 200 the bytes after the marker are 0x81 and 0x48.
                    byte[] stack = new byte[5];
                    int pos = stack.length;

                    stack[--pos] = (byte)(tagNo & 0x7F);

                    do
                    {
                        tagNo >>= 7;
                        stack[--pos] = (byte)(tagNo & 0x7F | 0x80);
                    }
                    while (tagNo > 127);

                    writeBytes(stack, pos, stack.length - pos);
                }
            }
        }
    }
}
