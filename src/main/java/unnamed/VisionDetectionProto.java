/*
 * Protobuf message with title, description, repeated tags, an enum type, url, start and end times,
 * and repeated nested items. mergeFrom reads tagged fields until tag 0, appending repeated values
 * to those already held. writeTo emits each set field in field-number order before the superclass
 * output, and computeSerializedSize mirrors it field by field. Unset scalars are null and unset
 * repeated fields are empty arrays, so only set values are written.
 */
package unnamed;

public final class VisionDetectionProto extends Message2<VisionDetectionProto> {
  /**
   * Volatile with double-checked locking, so the shared empty array is created once and seen fully
   * built by every thread.
   */
  public static volatile VisionDetectionProto[] CACHED_ARRAY = null;
  public String title;
  public String description;
  public String[] tags;
  public com.google.android.gms.internal.vision.b_2 type;
  public String url;
  public Long startTime;
  public Long endTime;
  public VisionItem[] items;


  public VisionDetectionProto() {
    this.title = null;
    this.description = null;
    this.tags = WireFormatHelper.EMPTY_STRING_ARRAY;
    this.url = null;
    this.startTime = null;
    this.endTime = null;
    this.items = VisionItem.emptyArray();
    this.cachedSize = -1;
  }

  public static VisionDetectionProto[] getCachedArray() {
    if (CACHED_ARRAY == null) {
      synchronized (NanoLocks.LAZY_INIT_LOCK) {
        if (CACHED_ARRAY == null) {
          CACHED_ARRAY = new VisionDetectionProto[0];
        }
      }
    }

    return CACHED_ARRAY;
  }

  @Override
  public final ProtoMessage mergeFrom(CodedInput input) {
    while(true) {
      // A tag is field number times 8 plus wire type; 0 ends the loop.
      int tag = input.readTag();
      if(tag == 0) {
        return this;
      }

      switch(tag) {
        // Tags 10, 18 and 42 are fields 1, 2 and 5 with wire type 2, length-delimited; for example
        // 2*8+2 = 18.
        case 10:
          this.title = input.readString();
          break;
        case 18:
          this.description = input.readString();
          break;
        case 26: {
          // The loop reads length strings and calls readTag only between them, so the tag after
          // the last string is left for the outer loop.
          int length = WireFormatHelper.getRepeatedFieldArrayLength(input, 26);
          String[] oldTags = this.tags;
          int index;
          if (oldTags == null) {
            index = 0;
          } else {
            index = oldTags.length;
          }

          // New tags go after existing ones: 2 held plus a run of 3 gives an array of 5, with
          // reads filling indexes 2 to 4.
          int newLength = length + index;
          String[] newTags = new String[newLength];
          if (index != 0) {
            System.arraycopy(oldTags, 0, newTags, 0, index);
          }

          while(index < newLength - 1) {
            newTags[index] = input.readString();
            input.readTag();
            ++index;
          }

          newTags[index] = input.readString();
          this.tags = newTags;
          break;
        }
        case 32: {
          int position = input.getPosition();
          int value = input.readInt32();
          // Tag 32 is field 4 as a varint; only 0 to 3 set type, and any other value is re-read
          // from its start and handed over as an unknown field.
          if (value != 0 && value != 1 && value != 2 && value != 3) {
            // unknown enum value: rewind and keep it as an unknown field
            input.rewindToPosition(position);
            this.parseUnknownField(input, tag);
          } else {
            this.type = com.google.android.gms.internal.vision.b_2.d(value);
          }
          break;
        }
        case 42:
          this.url = input.readString();
          break;
        // Tags 48 and 56 are fields 6 and 7, read as 64-bit varints.
        case 48:
          this.startTime = input.readInt64();
          break;
        case 56:
          this.endTime = input.readInt64();
          break;
        // Tag 66 is field 8; each item is a nested message, appended after existing items the same
        // way as tags.
        case 66: {
          int length = WireFormatHelper.getRepeatedFieldArrayLength(input, 66);
          VisionItem[] oldItems = this.items;
          int index;
          if(oldItems == null) {
            index = 0;
          } else {
            index = oldItems.length;
          }

          int newLength = length + index;
          VisionItem[] newItems = new VisionItem[newLength];
          if(index != 0) {
            System.arraycopy(oldItems, 0, newItems, 0, index);
          }

          while(index < newLength - 1) {
            newItems[index] = new VisionItem();
            input.readMessage(newItems[index]);
            input.readTag();
            ++index;
          }

          newItems[index] = new VisionItem();
          input.readMessage(newItems[index]);
          this.items = newItems;
          break;
        }
        default:
          // Any other tag goes to the superclass; a false result ends parsing and returns what was
          // read so far.
          if(!super.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutput output) throws BufferFullException, ProtoWriter.WriteException {
    String value = this.title;
    if(value != null) {
      output.writeString(1, value);
    }

    value = this.description;
    if(value != null) {
      output.writeString(2, value);
    }

    String[] tags = this.tags;
    // Null elements are skipped, so fewer values than the array length may be written.
    if(tags != null && tags.length > 0) {
      for(int index = 0; index < this.tags.length; ++index) {
        String element = this.tags[index];
        if(element != null) {
          output.writeString(3, element);
        }
      }
    }

    com.google.android.gms.internal.vision.b_2 type = this.type;
    if(type != null && type != null) {
      output.writeInt32(4, type.f());
    }

    value = this.url;
    if(value != null) {
      output.writeString(5, value);
    }

    Long time = this.startTime;
    if(time != null) {
      output.writeInt64(6, time.longValue());
    }

    time = this.endTime;
    if(time != null) {
      output.writeInt64(7, time.longValue());
    }

    VisionItem[] items = this.items;
    if(items != null && items.length > 0) {
      int index = 0;

      while(true) {
        items = this.items;
        if(index >= items.length) {
          break;
        }

        VisionItem item = items[index];
        if(item != null) {
          output.writeMessage(8, item);
        }

        ++index;
      }
    }

    super.writeTo(output);
  }

  @Override
  public final int computeSerializedSize() {
    // Starts from the superclass's size so its part of the output is counted too.
    int size = super.computeSerializedSize();
    String value = this.title;
    if(value != null) {
      size += CodedOutput.computeStringSize(1, value);
    }

    value = this.description;
    if(value != null) {
      size += CodedOutput.computeStringSize(2, value);
    }

    String[] tags = this.tags;
    if(tags != null && tags.length > 0) {
      int dataSize = 0;
      int dataCount = 0;
      for(int index = 0; index < this.tags.length; ++index) {
        String element = this.tags[index];
        if(element != null) {
          dataCount++;
          dataSize += CodedOutput.computeStringSizeNoTag(element);
        }
      }

      // Each tag costs its string size plus one byte for tag 26, which fits in a single varint
      // byte; two 3-character tags add (1+3)*2 + 2 = 10.
      size = size + dataSize + dataCount * 1;
    }

    com.google.android.gms.internal.vision.b_2 type = this.type;
    if(type != null && type != null) {
      size += CodedOutput.computeInt32Size(4, type.f());
    }

    value = this.url;
    if(value != null) {
      size += CodedOutput.computeStringSize(5, value);
    }

    Long time = this.startTime;
    if(time != null) {
      size += CodedOutput.computeInt64Size(6, time.longValue());
    }

    time = this.endTime;
    if(time != null) {
      size += CodedOutput.computeInt64Size(7, time.longValue());
    }

    VisionItem[] items = this.items;
    if(items != null && items.length > 0) {
      int index = 0;

      while(true) {
        items = this.items;
        if(index >= items.length) {
          // Returns once every item has been counted, skipping nulls as writeTo does.
          return size;
        }

        VisionItem item = items[index];
        if(item != null) {
          size += CodedOutput.computeMessageSize(8, item);
        }

        ++index;
      }
    }

    return size;
  }

}
