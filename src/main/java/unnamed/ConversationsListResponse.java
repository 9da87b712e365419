/*
 * Parses a JSON conversation-list reply into a metadata count, an optional next-page href and a
 * list of parsed conversation records. All work happens in the constructor. Parse failures are
 * logged rather than thrown, so callers must handle conversations being null.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parse the response from INCA to create a List of {@link IncaConversationDetails}.
 */
public class ConversationsListResponse {

    public int count = 0;

    public ArrayList<IncaConversationDetails> conversations = null;
    public String nextHref = null; // href of the next page

    public ConversationsListResponse(String result) {
        try {
            JSONObject response = new JSONObject(result);
            // Without the metadata object the reply is treated as empty: count stays 0 and
            // conversations stays null.
            if (!response.has("_responseMetadata")) {
                Logger3.INSTANCE.debug("IncaGetConversationsListResponse", "Missing _responseMetadata field. This could be a new user.");
                return;
            }
            JSONObject responseMetadata = response.getJSONObject("_responseMetadata");
            this.count = responseMetadata.optInt("count");
            JSONObject nextDetails = responseMetadata.optJSONObject("next");
            if (nextDetails != null) {
                // optString gives an empty string when the next object has no href.
                nextHref = nextDetails.optString("href");
            }

            // A missing or non-array records field throws a JSONException, which is caught below
            // and leaves conversations null.
            JSONArray conversationsArray = response.getJSONArray("conversationHistoryMetadataRecords");
            conversations = new ArrayList<>(conversationsArray.length());

            for (int i = 0; i < conversationsArray.length(); i++) {
                JSONObject conversationJsonDetails = conversationsArray.getJSONObject(i);
                try {
                    conversations.add(new IncaConversationDetails(conversationJsonDetails));
                } catch (ConversationParseException exception) {
                    Logger3.INSTANCE.warn("IncaGetConversationsListResponse",
                            "Failed to create new ConversationINCADetails from conversation: " + Logger3.INSTANCE.mask(conversationJsonDetails), exception);
                }
            }

        } catch (JSONException e) {
            Logger3.INSTANCE.errorWithCause("IncaGetConversationsListResponse", ErrorCodes.ERR_000000D1, "Failed to parse INCA response details.", e);
        }
    }

    public ArrayList<IncaConversationDetails> getConversations() {
        return conversations;
    }

    public int getCount() {
        return count;
    }
}
