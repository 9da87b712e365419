/*
 * Protocol-buffer style message with six optional float fields numbered 1 to 6; a field is absent
 * while it is null. mergeFrom fills the fields from a CodedInput, and writeTo emits the present
 * ones as fixed 32-bit floats followed by the superclass output. computeSerializedSize adds five
 * bytes per present field to the superclass size.
 */
package unnamed;

public final class FloatFieldsMessage extends Message2<FloatFieldsMessage> {
    public Float firstValue = null;
    public Float secondValue = null;
    public Float thirdValue = null;
    public Float fourthValue = null;
    public Float fifthValue = null;
    public Float sixthValue = null;

    public FloatFieldsMessage() {
        // Starts cachedSize at -1 rather than at a byte count.
        this.cachedSize = -1;
    }

    @Override
    public final NanoMessage mergeFrom(CodedInput input) {
        while (true) {
            // Each tag is the field number shifted left three bits, ORed with wire type 5 (fixed
            // 32-bit). For example, 1<<3|5 = 13 selects firstValue and 6<<3|5 = 53 selects
            // sixthValue. Tag 0 ends the input.
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 13) {
                // The raw 32 bits are reinterpreted as an IEEE float, and a repeated tag
                // overwrites the earlier value.
                this.firstValue = Float.valueOf(Float.intBitsToFloat(input.readFixed32()));
            } else if (tag == 21) {
                this.secondValue = Float.valueOf(Float.intBitsToFloat(input.readFixed32()));
            } else if (tag != 29) {
                if (tag != 37) {
                    if (tag == 45) {
                        this.fifthValue = Float.valueOf(Float.intBitsToFloat(input.readFixed32()));
                    } else if (tag != 53) {
                        // Any other tag goes to the superclass; if it returns false, parsing stops
                        // and the fields read so far are kept.
                        if (!super.parseUnknownField(input, tag)) {
                            break;
                        }
                    } else {
                        this.sixthValue = Float.valueOf(Float.intBitsToFloat(input.readFixed32()));
                    }
                } else {
                    this.fourthValue = Float.valueOf(Float.intBitsToFloat(input.readFixed32()));
                }
            } else {
                this.thirdValue = Float.valueOf(Float.intBitsToFloat(input.readFixed32()));
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutput output) throws WriteFailedException, MessageEncoder.EncodeException {
        Float f = this.firstValue;
        if (f != null) {
            // Fields are written in number order and only when non-null, so a null field takes no
            // bytes.
            output.writeFloat(1, f.floatValue());
        }
        Float f2 = this.secondValue;
        if (f2 != null) {
            output.writeFloat(2, f2.floatValue());
        }
        Float f3 = this.thirdValue;
        if (f3 != null) {
            output.writeFloat(3, f3.floatValue());
        }
        Float f4 = this.fourthValue;
        if (f4 != null) {
            output.writeFloat(4, f4.floatValue());
        }
        Float f5 = this.fifthValue;
        if (f5 != null) {
            output.writeFloat(5, f5.floatValue());
        }
        Float f6 = this.sixthValue;
        if (f6 != null) {
            output.writeFloat(6, f6.floatValue());
        }
        // Superclass data is written after the six known fields.
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        Float f = this.firstValue;
        if (f != null) {
            f.floatValue();
            // A float always takes 4 bytes and computeTagSize gives 1 byte for field numbers this
            // small, so each present field adds 5.
            size += CodedOutput.computeTagSize(1) + 4;
        }
        Float f2 = this.secondValue;
        if (f2 != null) {
            f2.floatValue();
            size += CodedOutput.computeTagSize(2) + 4;
        }
        Float f3 = this.thirdValue;
        if (f3 != null) {
            f3.floatValue();
            size += CodedOutput.computeTagSize(3) + 4;
        }
        Float f4 = this.fourthValue;
        if (f4 != null) {
            f4.floatValue();
            size += CodedOutput.computeTagSize(4) + 4;
        }
        Float f5 = this.fifthValue;
        if (f5 != null) {
            f5.floatValue();
            size += CodedOutput.computeTagSize(5) + 4;
        }
        Float f6 = this.sixthValue;
        if (f6 != null) {
            f6.floatValue();
            return size + CodedOutput.computeTagSize(6) + 4;
        }
        return size;
    }
}
