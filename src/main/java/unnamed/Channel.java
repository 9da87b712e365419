/*
 * Base for channels that carry a type, which stays MESSAGING unless the JSON field "channelType"
 * names COBROWSE; the static create method reads the same field to pick the matching subclass.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public abstract class Channel {
    public ChannelType type = ChannelType.MESSAGING;

    public Channel() {
    }

    public enum ChannelType {
        MESSAGING,
        COBROWSE;

        /**
         * Matches names case-insensitively and falls back to MESSAGING for null, empty or unknown
         * names: "CoBrowse" gives COBROWSE, "video" gives MESSAGING.
         */
        public static ChannelType fromString(String name) {
            ChannelType channelType = MESSAGING;
            if (!TextUtils.isEmpty(name)) {
                for (ChannelType curChannelType : values()) {
                    if (curChannelType.name().equalsIgnoreCase(name)) {
                        channelType = curChannelType;
                    }
                }
            }
            return channelType;
        }
    }

    /**
     * The type comes from the JSON object; the channelType argument is only passed on to the
     * constructor.
     */
    public static MessagingChannel create(JSONObject obj, String channelType) {
        if (ChannelType.COBROWSE == ChannelType.fromString(obj.optString("channelType"))) {
            return new CobrowseChannel(obj, channelType);
        }
        return new MessagingChannel(obj, channelType);
    }

    public ChannelType getType() {
        return this.type;
    }

    public Channel(JSONObject obj) {
        if (ChannelType.COBROWSE == ChannelType.fromString(obj.optString("channelType"))) {
            this.type = ChannelType.COBROWSE;
        }
    }
}
