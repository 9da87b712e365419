// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** One conversation of the history service's list: its id, brand, state and start time. */
public class IncaConversationDetails {
    public final String conversationId;
    public final String brandId;
    public final String state;
    public final long startTs;

    public IncaConversationDetails(JSONObject record) throws ConversationParseException {
        try {
            JSONObject info = record.getJSONObject("info");
            this.conversationId = info.getString("conversationId");
            this.brandId = info.optString("brandId");
            this.state = info.optString("status");
            this.startTs = info.optLong("startTimeL");
        } catch (JSONException e) {
            throw new ConversationParseException("conversation record without info/conversationId", e);
        }
    }
}
