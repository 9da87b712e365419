package unnamed;

import org.json.JSONObject;

/** A co-browse channel read from its JSON. */
public class CobrowseChannel extends MessagingChannel {
    public CobrowseChannel(JSONObject obj, String channelType) {
        super(obj, channelType);
    }
}
