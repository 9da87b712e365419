/*
 * Encodes a byte sequence and an integer tag as a composite: an octet string, followed by an
 * integer for most tags.
 */
package unnamed;

public class ByteSequenceWrapper extends AbstractEncodable {
    public byte[] data;
  
    public int tagNo;
  
    public ByteSequenceWrapper(byte[] seq, int tagNo) {
      // Copies the array, so later edits to the caller's array do not change the stored data.
      this.data = org.bouncycastle.util.Arrays.clone(seq);
      this.tagNo = tagNo;
    }

    @Override
    public Primitive toPrimitive() {
      ElementVector v = new ElementVector(2);
      v.add(new OctetStringElement(this.data));
      
      // the value 12 is left out of the encoding
      if (this.tagNo != 0x0C) {
          v.add(new IntegerElement(this.tagNo));
      }
      return new CompositeElement(v);
    }
  }
