/*
 * Fluent builder around a GeneratedMessage that the superclass keeps in instance. The mutators
 * share one pattern: when isBuilt is true they call copyOnWrite and set isBuilt to false, then
 * hand instance and the argument to a static GeneratedMessage method and return this, so calls
 * chain. Getters read instance directly and skip that check, and the list getters return
 * unmodifiable views. Methods taking a nested builder call its build first and pass the result on.
 * A few setters ignore their argument and store a fixed value instead.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends GeneratedMessageBuilder<GeneratedMessage, MessageBuilder> implements MessageOrBuilder {
    /**
     * Both constructors start from GeneratedMessage's default instance, which the superclass
     * receives as its starting message.
     */
    public MessageBuilder() {
        super(GeneratedMessage.getDefaultInstance());
    }

    /**
     * The marker argument is not read; it only gives this constructor a distinct signature.
     */
    public MessageBuilder(final BuilderMarker marker) {
        super(GeneratedMessage.getDefaultInstance());
    }

    /**
     * The items are passed on as given, with no null or empty check here, so an empty Iterable
     * reaches GeneratedMessage unchanged.
     */
    public final MessageBuilder addAllEntries(final Iterable<? extends Entry> items) {
        // When isBuilt is true, the first mutation calls copyOnWrite and clears the flag, so later
        // mutations before the next build skip the copy; for example setLevel(3) then setWidth(5)
        // after a build call copyOnWrite only once. Every mutator below repeats this block, and it
        // must stay ahead of any change to instance.
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.addAllEntries((GeneratedMessage)super.instance, items);
        return this;
    }

    /**
     * Same shape as addAllEntries but for the id list; the Integer values are passed on boxed.
     */
    public final MessageBuilder addAllIds(final Iterable<? extends Integer> items) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.addAllIds((GeneratedMessage)super.instance, items);
        return this;
    }

    public final MessageBuilder addAllItems(final Iterable<? extends Item> items) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.addAllItems((GeneratedMessage)super.instance, items);
        return this;
    }

    /**
     * The bulk adds differ only in the GeneratedMessage method they call and the element type they
     * accept.
     */
    public final MessageBuilder addAllTags(final Iterable<? extends Tag> items) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.addAllTags((GeneratedMessage)super.instance, items);
        return this;
    }

    /**
     * Adds a single Entry; addItemBuilder makes this same call after building.
     */
    public final MessageBuilder addEntry(final Entry entry) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.addEntry((GeneratedMessage)super.instance, entry);
        return this;
    }

    /**
     * Despite its name this takes an Entry and passes it with index to GeneratedMessage.addItem;
     * the index is not range-checked here.
     */
    public final MessageBuilder addItem(final int index, final Entry entry) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.addItem((GeneratedMessage)super.instance, index, entry);
        return this;
    }

    /**
     * Builds the EntryBuilder, casts the result to Entry and appends it through
     * GeneratedMessage.addEntry, so it matches addEntry(builder.build()).
     */
    public final MessageBuilder addItemBuilder(final EntryBuilder builder) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        // build runs after the copyOnWrite step, so if build throws, isBuilt has already been
        // cleared.
        GeneratedMessage.addEntry((GeneratedMessage)super.instance, (Entry)builder.build());
        return this;
    }

    /**
     * Builds the ItemBuilder, casts the result to Item and passes it with index to
     * GeneratedMessage.addTag.
     */
    public final MessageBuilder addTag(final int index, final ItemBuilder builder) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.addTag((GeneratedMessage)super.instance, index, (Item)builder.build());
        return this;
    }

    /**
     * Builds the ItemBuilder and hands the Item to GeneratedMessage.appendItem with no index.
     */
    public final MessageBuilder appendItem(final ItemBuilder builder) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.appendItem((GeneratedMessage)super.instance, (Item)builder.build());
        return this;
    }

    /**
     * Clear methods take no argument and act on one field or list through GeneratedMessage, yet
     * they still pass through the isBuilt check first.
     */
    public final MessageBuilder clearCode() {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.clearCode((GeneratedMessage)super.instance);
        return this;
    }

    public final MessageBuilder clearDelay() {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.clearDelay((GeneratedMessage)super.instance);
        return this;
    }

    public final MessageBuilder clearDescription() {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.clearDescription((GeneratedMessage)super.instance);
        return this;
    }

    public final MessageBuilder clearFlag() {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.clearFlag((GeneratedMessage)super.instance);
        return this;
    }

    /**
     * Applies to the items list as a whole; removeItem below targets a single index.
     */
    public final MessageBuilder clearItems() {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.clearItems((GeneratedMessage)super.instance);
        return this;
    }

    public final MessageBuilder clearLevel() {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.clearLevel((GeneratedMessage)super.instance);
        return this;
    }

    public final MessageBuilder clearMaxSize() {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.clearMaxSize((GeneratedMessage)super.instance);
        return this;
    }

    public final MessageBuilder clearStart() {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.clearStart((GeneratedMessage)super.instance);
        return this;
    }

    public final MessageBuilder clearTags() {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.clearTags((GeneratedMessage)super.instance);
        return this;
    }

    public final MessageBuilder clearText() {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.clearText((GeneratedMessage)super.instance);
        return this;
    }

    /**
     * Getters read instance without the isBuilt check or copyOnWrite, so reading does not touch
     * isBuilt.
     */
    public final String getAppIdentifier() {
        return ((GeneratedMessage)super.instance).getAppIdentifier();
    }

    public final long getDelay() {
        return ((GeneratedMessage)super.instance).getDelay();
    }

    public final String getDescription() {
        return ((GeneratedMessage)super.instance).getDescription();
    }

    public final long getEndTime() {
        return ((GeneratedMessage)super.instance).getEndTime();
    }

    /**
     * Wraps the instance's list in Collections.unmodifiableList, so callers cannot add or remove
     * through it; changes must go through the add, remove and clear methods.
     */
    public final List<Entry> getEntries() {
        return Collections.unmodifiableList(((GeneratedMessage)super.instance).getEntriesList());
    }

    /**
     * Counts come from the current instance, so they reflect the adds, removes and clears made
     * through this builder so far.
     */
    public final int getEntriesCount() {
        return ((GeneratedMessage)super.instance).getEntriesCount();
    }

    /**
     * The index goes straight to the instance; no bounds check is made here.
     */
    public final Entry getEntry(final int index) {
        return ((GeneratedMessage)super.instance).getEntry(index);
    }

    public final Item getItem(final int index) {
        return ((GeneratedMessage)super.instance).getItem(index);
    }

    /**
     * Same unmodifiable wrapping as getEntries, applied to getItemsList.
     */
    public final List<Item> getItems() {
        return Collections.unmodifiableList(((GeneratedMessage)super.instance).getItemsList());
    }

    public final int getItemsCount() {
        return ((GeneratedMessage)super.instance).getItemsCount();
    }

    public final String getSourceName() {
        return ((GeneratedMessage)super.instance).getSourceName();
    }

    /**
     * Passes index unchecked to GeneratedMessage.removeItem.
     */
    public final MessageBuilder removeItem(final int index) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.removeItem((GeneratedMessage)super.instance, index);
        return this;
    }

    /**
     * Builds the AttachmentBuilder and stores the cast Attachment; the builder itself is not kept.
     */
    public final MessageBuilder setAttachment(final AttachmentBuilder builder) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setAttachment((GeneratedMessage)super.instance, (Attachment)builder.build());
        return this;
    }

    /**
     * String setters such as this one pass the value unchanged, with no null or format check in
     * this class.
     */
    public final MessageBuilder setDeviceModel(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setDeviceModel((GeneratedMessage)super.instance, value);
        return this;
    }

    /**
     * Numeric setters store the value as given; there is no range check here, so a negative
     * duration reaches GeneratedMessage too.
     */
    public final MessageBuilder setDuration(final long value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setDuration((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setEndTime(final long value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setEndTime((GeneratedMessage)super.instance, value);
        return this;
    }

    /**
     * Boolean setters forward true or false unchanged.
     */
    public final MessageBuilder setEnums(final boolean value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setEnums((GeneratedMessage)super.instance, value);
        return this;
    }

    /**
     * The int is passed as is; this builder adds no validation.
     */
    public final MessageBuilder setIdCode(final int value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setIdCode((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setInfo(final long value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setInfo((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setInstanceId(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setInstanceId((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setKey(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setKey((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setLabel(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        final GeneratedMessage message = (GeneratedMessage)super.instance;
        final int fieldNumber = GeneratedMessage.FIELD_NUMBER;
        throw null;
    }

    public final MessageBuilder setLanguage(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setLanguage((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setLevel(final int value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setLevel((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setLimit(final long value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setLimit((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setMaxSize(final long value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setMaxSize((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setOffset(final long value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setOffset((GeneratedMessage)super.instance, value);
        return this;
    }

    /**
     * Calls with any value, including null, end up storing the same string, since the argument is
     * never read.
     */
    public final MessageBuilder setOperatingSystem(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        // The argument is ignored; the value is always "android"
        GeneratedMessage.setOperatingSystem((GeneratedMessage)super.instance, "android");
        return this;
    }

    public final MessageBuilder setOsVersion(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setOsVersion((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setPackageName(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setPackageName((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setParts(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setParts((GeneratedMessage)super.instance, value);
        return this;
    }

    /**
     * Unlike setOperatingSystem, this setter stores the value it is given.
     */
    public final MessageBuilder setPlatform(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setPlatform((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setPriority(final int value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setPriority((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setQuantity(final long value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setQuantity((GeneratedMessage)super.instance, value);
        return this;
    }

    /**
     * setSense(0) and setSense(5) produce the same result, since value is not read.
     */
    public final MessageBuilder setSense(final int value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        // The argument is ignored; the value is always 1
        GeneratedMessage.setSense((GeneratedMessage)super.instance, 1);
        return this;
    }

    /**
     * The sequence is stored as given; nothing here increments it, so each caller supplies the
     * next number.
     */
    public final MessageBuilder setSequence(final int value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setSequence((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setSessionId(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setSessionId((GeneratedMessage)super.instance, value);
        return this;
    }

    /**
     * Start and end times are set independently; nothing here checks that the start comes before
     * the end.
     */
    public final MessageBuilder setStartTime(final long value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setStartTime((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setState(final boolean value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setState((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setTag(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setTag((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setTemplate(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setTemplate((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setThumbnailUrl(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setThumbnailUrl((GeneratedMessage)super.instance, value);
        return this;
    }

    /**
     * setTime and setTimestamp call different GeneratedMessage methods, so they are not aliases.
     */
    public final MessageBuilder setTime(final long value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setTime((GeneratedMessage)super.instance, value);
        return this;
    }

    /**
     * Writes through GeneratedMessage.setTimeout; for example setTimeoutDefault(1000) still stores
     * 39000 rather than 1000.
     */
    public final MessageBuilder setTimeoutDefault(final long value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        // The argument is ignored; the value is always 39000
        GeneratedMessage.setTimeout((GeneratedMessage)super.instance, 39000L);
        return this;
    }

    public final MessageBuilder setTimestamp(final long value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setTimestamp((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setTitle(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setTitle((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setTotal(final long value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setTotal((GeneratedMessage)super.instance, value);
        return this;
    }

    public final MessageBuilder setVersionName(final String value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setVersionName((GeneratedMessage)super.instance, value);
        return this;
    }

    /**
     * Like the other mutators it returns this, so calls chain, e.g. new
     * MessageBuilder().setLevel(2).setWidth(640).
     */
    public final MessageBuilder setWidth(final int value) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        GeneratedMessage.setWidth((GeneratedMessage)super.instance, value);
        return this;
    }
}
