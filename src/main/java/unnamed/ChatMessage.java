/*
 * Holds one message for display and for storage. Its fields are filled by one of four constructors
 * and read through two sets of accessors: one uses display names and one uses the messages table's
 * column names over the same fields. Display helpers derive a label, URL validity and footer,
 * dummy and targeted flags from those fields. compareTo sorts by parsed timestamp, while equals
 * and hashCode use only messageId, so ordering and equality look at different fields.
 */
package unnamed;

import com.ixrerex.android.gbt.data.model.TimeBucket;
import com.ixrerex.android.gbt.data.model.remote.updates.MessageChoiceResponse;
import com.ixrerex.android.gbt.data.model.remote.updates.MessageResponseType;
import com.ixrerex.android.gbt.data.model.remote.updates.MessageSource;
import com.ixrerex.android.gbt.data.model.remote.updates.MessageType;

import java.time.OffsetDateTime;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatMessage implements Comparable<ChatMessage> {
    /**
     * All fields are public and mutable, so the setters below are not the only way they change.
     */
    public String messageId;
    public String timestamp;
    public String label;
    public String subtitle;

    public final MessageResponseType getCategory() {
        return category;
    }

    public MessageResponseType category;
    public String body;
    public String title;
    public String icon;
    public Boolean starred;
    public final List<MessageChoiceResponse> getChoices() {
        return choices;
    }

    public List<MessageChoiceResponse> choices;
    public MessageType messageKind;
    public String url;
    public String reply;
    public String extra;
    public String detail;
    public Double latitude;
    public Double longitude;
    public TimeBucket timeBucket;
    public boolean visible;

    public final String getMessageId() {
        return messageId;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final MessageType getMessageKind() {
        return messageKind;
    }

    public final String getLabel() {
        return label;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    /**
     * True when the bucket id starts with "dummy". It reads timeBucket with no null check, so a
     * bucket must be set; the other constructors default it to TimeBucket.UNKNOWN, but the
     * TimeBucket constructor takes whatever it is given.
     */
    public final boolean isDummy() {
        return this.timeBucket.getBucketId().startsWith("dummy");
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Footer rows are recognised only by a messageId that begins with "footer"; the default empty
     * id gives false.
     */
    public final boolean isFooter() {
        return this.messageId.startsWith("footer");
    }

    /**
     * A null messageKind, which the 17-argument constructor can store, gives false rather than
     * throwing.
     */
    public final boolean isTargetedMessage() {
        MessageType kind = this.messageKind;
        return kind != null && kind.equals(MessageType.TARGETED_MESSAGE);
    }

    /**
     * EC, TPN and TPN_GBT kinds take their kind's string resource, every other non-null kind takes
     * the label field, and a null kind or a null or blank result falls back to "--". For example,
     * a kind outside those three with a null label returns "--".
     */
    public final String getDisplayLabel() {
        String text;
        if (this.messageKind == null) {
            text = "--";
        } else {
            text = (this.messageKind == MessageType.EC_MESSAGE || this.messageKind == MessageType.TPN_MESSAGE || this.messageKind == MessageType.TPN_GBT_MESSAGE ? ResourceUtil.getStringResource(this.messageKind.getStringResId()) : this.label);
        }
        String result = (text == null || StringsKt.isBlank(text)) ? "--" : text;
        return result;
    }

    public final String getIcon() {
        return icon;
    }

    /**
     * True only when url is non-null, not blank and accepted by Tools.isValidUrl; the blank check
     * runs first, so Tools.isValidUrl never receives null or whitespace-only text.
     */
    public final boolean isValidUrl() {
        String ul = this.url;
        return !(ul == null || StringsKt.isBlank(ul)) && ul != null && Tools.isValidUrl(ul);
    }

    public final Boolean getStarred() {
        return this.starred;
    }

    public final void setStarred(Boolean starred) {
        this.starred = starred;
    }

    public final String getReply() {
        return this.reply;
    }

    public final void setReply(String reply) {
        this.reply = reply;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBody() {
        return this.body;
    }

    /** Whether the message links to a page: the detail screen shows its card, with View website, only then. */
    public final boolean hasContent() {
        return isValidUrl();
    }

    /** The line under the body (the message's detail); it is also the subject line a notification's open event reports. */
    public final String getFooter() {
        return this.detail;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final TimeBucket getTimeBucket() {
        return this.timeBucket;
    }

    public final void setTimeBucket(TimeBucket timeBucket) {
        this.timeBucket = timeBucket;
    }

    public ChatMessage(TimeBucket timeBucket) {
        super();
        // Every constructor first sets these defaults: empty id, UNKNOWN kind, NONE category,
        // empty choices and UNKNOWN bucket. Any field the caller does not pass keeps its default.
        this.messageId = "";
        this.messageKind = MessageType.UNKNOWN;
        this.category = MessageResponseType.NONE;
        this.choices = CollectionsKt.emptyList();
        this.timeBucket = TimeBucket.UNKNOWN;
        this.timeBucket = timeBucket;
    }

    /**
     * Minimal message with only id, timestamp and label set. Kind stays UNKNOWN, category NONE,
     * choices empty and bucket UNKNOWN; every other reference field stays null.
     */
    public ChatMessage(String messageId, String timestamp, String label) {
        super();
        this.messageId = "";
        this.messageKind = MessageType.UNKNOWN;
        this.category = MessageResponseType.NONE;
        this.choices = CollectionsKt.emptyList();
        this.timeBucket = TimeBucket.UNKNOWN;
        this.messageId = messageId;
        this.timestamp = timestamp;
        this.label = label;
    }

    /**
     * Every argument overwrites its default, including category, choices and messageKind, so a
     * null passed for one of these replaces its non-null default. timeBucket stays UNKNOWN.
     */
    public ChatMessage(String messageId, String title, String label, String subtitle, String timestamp, String body, String icon, Boolean starred, MessageResponseType category, List<MessageChoiceResponse> choices, MessageType messageKind, String reply, Double latitude, Double longitude, String detail, String url, String extra) {
        super();
        this.messageId = "";
        this.messageKind = MessageType.UNKNOWN;
        this.category = MessageResponseType.NONE;
        this.choices = CollectionsKt.emptyList();
        this.timeBucket = TimeBucket.UNKNOWN;
        this.messageId = messageId;
        this.title = title;
        this.label = label;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.body = body;
        this.icon = icon;
        this.starred = starred;
        this.category = category;
        this.choices = choices;
        this.messageKind = messageKind;
        this.reply = reply;
        this.latitude = latitude;
        this.longitude = longitude;
        this.detail = detail;
        this.url = url;
        this.extra = extra;
    }

    // The columns of the messages table that the fields above do not hold (MessageDaoImpl).
    public String tripId;
    public String responseDateTime;
    public String expirationDateTime;
    public MessageSource source;
    public String lastModificationDateTime;
    /**
     * first and visible start false and change only through their setters or direct field writes.
     */
    public boolean first;

    /**
     * The row of the messages table, in MessageDaoImpl's column order: message is the body,
     * sentDateTime the timestamp, hasResponded starred, responseType the category, responseChoice
     * the reply, link the url.
     */
    public ChatMessage(String id, String message, String title, String tripId, String sentDateTime, String responseDateTime, String expirationDateTime, Boolean hasResponded, MessageResponseType responseType, List<MessageChoiceResponse> choices, MessageSource source, String responseChoice, Double responseLatitude, Double responseLongitude, String lastModificationDateTime, String link, String icon) {
        // Delegates with label, subtitle, detail and extra set to null and kind set to UNKNOWN,
        // then sets the table-only fields that the 17-argument constructor does not take.
        this(id, title, null, null, sentDateTime, message, icon, hasResponded, responseType, choices, MessageType.UNKNOWN, responseChoice, responseLatitude, responseLongitude, null, link, null);
        this.tripId = tripId;
        this.responseDateTime = responseDateTime;
        this.expirationDateTime = expirationDateTime;
        this.source = source;
        this.lastModificationDateTime = lastModificationDateTime;
    }

    /**
     * From here the accessors read the same fields as the display accessors under the table's
     * column names. So getHasResponded matches getStarred, getResponseChoice matches getReply,
     * getLink matches getUrl and getBucket matches getTimeBucket.
     */
    public final String getId() {
        return this.messageId;
    }

    public final String getMessage() {
        return this.body;
    }

    public final String getTripId() {
        return this.tripId;
    }

    public final String getSentDateTime() {
        return this.timestamp;
    }

    public final String getResponseDateTime() {
        return this.responseDateTime;
    }

    public final String getExpirationDateTime() {
        return this.expirationDateTime;
    }

    public final Boolean getHasResponded() {
        return this.starred;
    }

    public final MessageResponseType getResponseType() {
        return this.category;
    }

    public final MessageSource getSource() {
        return this.source;
    }

    public final String getResponseChoice() {
        return this.reply;
    }

    public final Double getResponseLatitude() {
        return this.latitude;
    }

    public final Double getResponseLongitude() {
        return this.longitude;
    }

    public final String getLastModificationDateTime() {
        return this.lastModificationDateTime;
    }

    public final TimeBucket getBucket() {
        return this.timeBucket;
    }

    public final void setBucket(TimeBucket bucket) {
        this.timeBucket = bucket;
    }

    public final String getLink() {
        return this.url;
    }

    public final boolean isFirst() {
        return this.first;
    }

    public final void setFirst(boolean first) {
        this.first = first;
    }

    /**
     * Orders by timestamps parsed with OffsetDateTime.parse, earliest first. If either parse
     * throws, each timestamp is parsed again on its own: a parseable one sorts after an
     * unparseable one (result 1 for this side), and two unparseable ones compare as 0. Equal
     * instants also give 0 even when the messageIds differ.
     */
    @Override
    public int compareTo(ChatMessage other) {
        byte result;
        try {
            OffsetDateTime time = OffsetDateTime.parse(this.timestamp);
            OffsetDateTime otherTime = OffsetDateTime.parse(other.timestamp);
            if (time.isBefore(otherTime)) {
                result = -1;
            } else if (time.isAfter(otherTime)) {
                result = 1;
            } else {
                result = 0;
            }
        } catch (Exception e) {
            // A null timestamp also lands here, because OffsetDateTime.parse throws on null and
            // the catch-all treats that like malformed text.
            boolean parsed = parseTime(this.timestamp) != null;
            boolean otherParsed = parseTime(other.timestamp) != null;
            result = (byte) (parsed == otherParsed ? 0 : (parsed ? 1 : -1));
        }
        return result;
    }

    /**
     * Returns null instead of throwing, so compareTo can test each timestamp's parseability on its
     * own.
     */
    private static OffsetDateTime parseTime(String value) {
        try {
            return OffsetDateTime.parse(value);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Two ChatMessage objects are equal exactly when their messageIds match, compared null-safely
     * by Intrinsics.areEqual; the other fields are ignored.
     */
    @Override
    public boolean equals(Object o) {
        String id = this.messageId;
        ChatMessage message;
        if (o instanceof ChatMessage) {
            message = (ChatMessage) o;
        } else {
            message = null;
        }
        if (message != null) {
            o = message.messageId;
        } else {
            o = null;
        }
        return Intrinsics.areEqual(id, o);
    }

    /**
     * Hashes the same single field that equals uses, with 0 for a null id, so equal messages share
     * a hash.
     */
    @Override
    public int hashCode() {
        return this.messageId != null ? this.messageId.hashCode() : 0;
    }
}
