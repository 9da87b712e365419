/*
 * Keeps protobuf fields that a message didn't recognize as parallel arrays of wire tags and boxed
 * values, in arrival order. storeField appends while the set is mutable, and makeImmutable freezes
 * it. merge builds a new mutable set from two others. The same tag/value pairs drive equals,
 * hashCode, writing to a WireWriter, text printing and both size calculations, which cache their
 * result.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {

  /**
   * Shared empty set, created frozen, so storeField on it throws.
   */
  public static final UnknownFieldSet DEFAULT_INSTANCE =
      new UnknownFieldSet(0, new int[0], new Object[0], false);

  public static UnknownFieldSet getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UnknownFieldSet newInstance() {
    return new UnknownFieldSet();
  }

  /**
   * Concatenates prev's entries, then next's, into fresh arrays of exactly the combined size; the
   * inputs stay untouched, though the value objects are shared. Example: counts 2 and 3 give 5
   * entries, with next's at indexes 2 to 4.
   */
  public static UnknownFieldSet merge(UnknownFieldSet prev, UnknownFieldSet next) {
    int newSize = prev.count + next.count;
    int[] newTags = Arrays.copyOf(prev.tags, newSize);
    System.arraycopy(next.tags, 0, newTags, prev.count, next.count);
    Object[] newValues = Arrays.copyOf(prev.values, newSize);
    System.arraycopy(next.values, 0, newValues, prev.count, next.count);
    return new UnknownFieldSet(newSize, newTags, newValues, true);
  }

  public int memoizedSerializedSize = -1;
  /**
   * Number of used slots; the arrays can be longer, and only the first count entries are ever
   * read.
   */
  public int count;
  public int[] tags;
  public Object[] values;
  public boolean mutable;

  public UnknownFieldSet() {
    this(0, new int[8], new Object[8], true);
  }

  public UnknownFieldSet(
      int count, int[] tags, Object[] values, boolean isMutable) {
    this.count = count;
    this.tags = tags;
    this.values = values;
    this.mutable = isMutable;
  }

  public void makeImmutable() {
    mutable = false;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof UnknownFieldSet)) {
      return false;
    }
    final UnknownFieldSet otherSet = (UnknownFieldSet) other;
    // Sets are equal only when they hold the same entries in the same order; tags are compared
    // first, then values by equals.
    if (count == otherSet.count) {
      for (int i = 0; i < count; i++) {
        if (tags[i] != otherSet.tags[i]) {
          return false;
        }
      }
      for (int i = 0; i < count; i++) {
        if (!values[i].equals(otherSet.values[i])) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes count, then the tags, then the values with the 31 multiplier, over the first count
    // entries only, so spare capacity never changes the hash.
    int hashCode = 17;
    hashCode = 31 * hashCode + count;
    int tagsHash = 17;
    for (int i = 0; i < count; i++) {
      tagsHash = 31 * tagsHash + tags[i];
    }
    hashCode = 31 * hashCode + tagsHash;
    int valuesHash = 17;
    for (int i = 0; i < count; i++) {
      valuesHash = 31 * valuesHash + values[i].hashCode();
    }
    hashCode = 31 * hashCode + valuesHash;
    return hashCode;
  }

  public void storeField(final int tag, final Object value) {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
    // Full arrays grow by 8 while count is under 4, otherwise by half: 8 grows to 12, then 12 to
    // 18, and a merged set with 2 entries grows to 10.
    if (count == tags.length) {
      int increment = count < 4 ? 8 : count >> 1;
      int newSize = count + increment;
      tags = Arrays.copyOf(tags, newSize);
      values = Arrays.copyOf(values, newSize);
    }
    tags[count] = tag;
    values[count] = value;
    ++count;
  }

  // The low three bits of a tag hold the wire type, the rest the field number.
  public void writeTo(final WireWriter output) {
    if (count == 0) {
      return;
    }
    for (int i = 0; i < count; i++) {
      final int tag = tags[i];
      final Object value = values[i];
      // Example: tag 26 gives field 3 with wire type 2, so the value is written as bytes. Wire
      // types 4, 6 and 7 reach the default branch and throw.
      final int fieldNumber = tag >>> 3;
      switch (tag & 7) {
        case 0:
          output.writeUInt64(fieldNumber, (Long) value);
          break;
        case 1:
          output.writeFixed64(fieldNumber, (Long) value);
          break;
        case 2:
          output.writeBytes(fieldNumber, (ByteValue) value);
          break;
        case 3:
          // Groups nest: the inner set is written between start and end markers for the same field
          // number.
          output.writeStartGroup(fieldNumber);
          ((UnknownFieldSet) value).writeTo(output);
          output.writeEndGroup(fieldNumber);
          break;
        case 5:
          output.writeFixed32(fieldNumber, (Integer) value);
          break;
        default:
          throw new RuntimeException(ErrorMessages.getInvalidWireTypeMessage());
      }
    }
  }

  /** Get the number of bytes required to encode this set. */
  public int getSerializedSize() {
    int result = memoizedSerializedSize;
    if (result != -1) {
      return result;
    }

    // Each entry costs its tag's varint size plus its payload. That payload is a varint, a fixed 8
    // or 4 bytes, a length prefix plus the bytes, or, for a group, a nested set with its tag
    // counted twice.
    result = 0;
    for (int i = 0; i < count; i++) {
      final int tag = tags[i];
      final int fieldNumber = tag >>> 3;
      switch (tag & 7) {
        case 0:
          long varint = (Long) values[i];
          result += WireSizes.computeVarint32Size(fieldNumber << 3) + WireSizes.computeVarint64Size(varint);
          break;
        case 1:
          ((Long) values[i]).longValue();
          result += WireSizes.computeVarint32Size(fieldNumber << 3) + 8;
          break;
        case 2:
          ByteValue bytes = (ByteValue) values[i];
          int tagSize = WireSizes.computeVarint32Size(fieldNumber << 3);
          int bytesSize = bytes.getSerializedSize();
          result += tagSize + (WireSizes.computeVarint32Size(bytesSize) + bytesSize);
          break;
        case 3:
          int groupTagSize = WireSizes.computeTagSize(fieldNumber);
          result += groupTagSize + groupTagSize + ((UnknownFieldSet) values[i]).getSerializedSize();
          break;
        case 5:
          ((Integer) values[i]).intValue();
          result += WireSizes.computeVarint32Size(fieldNumber << 3) + 4;
          break;
        default:
          throw new IllegalStateException(ErrorMessages.getInvalidWireTypeMessage());
      }
    }

    return memoizedSerializedSize = result;
  }

  /**
   * Get the number of bytes required to encode this set using {@code MessageSet} wire format.
   */
  public int getSerializedSizeAsMessageSet() {
    int result = memoizedSerializedSize;
    if (result != -1) {
      return result;
    }

    result = 0;
    for (int i = 0; i < count; i++) {
      final int tag = tags[i];
      final ByteValue value = (ByteValue) values[i];
      // Each entry counts as an item start and end marker, a type-id tag with the field number as
      // a varint, and a message tag with the length-prefixed bytes; every value must be a
      // ByteValue. With one-byte varints, field 5 holding 10 bytes costs 1+1+(1+1)+(1+(1+10)) =
      // 16.
      int itemTagSize = WireSizes.computeVarint32Size(8);
      int typeIdTagSize = WireSizes.computeVarint32Size(16);
      int typeIdSize = WireSizes.computeVarint32Size(tag >>> 3);
      int messageTagSize = WireSizes.computeVarint32Size(24);
      int valueSize = value.getSerializedSize();
      result += itemTagSize + itemTagSize
          + (typeIdTagSize + typeIdSize)
          + (messageTagSize + (WireSizes.computeVarint32Size(valueSize) + valueSize));
    }
    return memoizedSerializedSize = result;
  }

  public void printWithIndent(
      final StringBuilder buf, final int indent) {
    for (int i = 0; i < count; ++i) {
      TextFormatter.printField(buf, indent, String.valueOf(tags[i] >>> 3), values[i]);
    }
  }
}
