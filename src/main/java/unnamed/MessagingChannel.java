package unnamed;

import org.json.JSONObject;

/** A chat channel read from its JSON; channelType is the type the caller asked for. */
public class MessagingChannel extends Channel {
    public final String channelType;

    public MessagingChannel(JSONObject obj, String channelType) {
        super(obj);
        this.channelType = channelType;
    }
}
