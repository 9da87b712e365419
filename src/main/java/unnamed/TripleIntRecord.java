/*
 * Fixed-layout record that adds three ints to the base record's bytes. Its builder collects two
 * values and build passes them to the constructor, which places them in the second and third
 * fields.
 */
package unnamed;

public final class TripleIntRecord extends BaseRecord {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public static class TripleIntRecordBuilder extends BaseRecord.Builder<TripleIntRecordBuilder> {
        public int firstValue = 0;
        public int secondValue = 0;

        public TripleIntRecordBuilder() {
            super(2);
        }

        /**
         * Returns the base type, so callers must cast to reach getSecondValue and getThirdValue.
         */
        public BaseRecord build() {
            return new TripleIntRecord(this);
        }

        @Override
        public TripleIntRecordBuilder self() {
            return this;
        }

        public TripleIntRecordBuilder setFirstValue(int aFirstValue) {
            firstValue = aFirstValue;
            return this;
        }

        public TripleIntRecordBuilder setSecondValue(int aSecondValue) {
            secondValue = aSecondValue;
            return this;
        }
    }

    public TripleIntRecord(TripleIntRecordBuilder builder) {
        super(builder);
        // firstValue is always zero. The builder's first value goes into secondValue and its
        // second into thirdValue; for example, setFirstValue(5).setSecondValue(7) yields the
        // record 0, 5, 7.
        firstValue = 0;
        secondValue = builder.firstValue;
        thirdValue = builder.secondValue;
    }

    @Override
    public byte[] toBytes() {
        // The base buffer must be at least 28 bytes long, since each int takes 4 bytes starting at
        // offsets 16, 20 and 24.
        byte[] bytes = super.toBytes();
        ByteUtils.putInt(firstValue, bytes, 16);
        ByteUtils.putInt(secondValue, bytes, 20);
        ByteUtils.putInt(thirdValue, bytes, 24);
        return bytes;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public int getThirdValue() {
        return thirdValue;
    }
}
