/*
 * Converts lists of message-choice responses to and from JSON through one shared Gson instance
 * created during class initialization.
 */
package unnamed;

import com.google.gson.Gson;
import com.ixrerex.android.gbt.data.model.remote.updates.MessageChoiceResponse;

import java.lang.reflect.Type;
import java.util.List;

public final class MessageChoiceJsonConverter {

    public static final Gson gson;

    public final static String toJson(List<MessageChoiceResponse> list) {
        return gson.toJson(list);
    }

    public final static List<MessageChoiceResponse> fromJson(String str) {
        // A null string yields an empty list rather than null.
        if (str == null) {
            return ListHelpers.emptyList();
        } else {
            // The anonymous subclass captures the full generic list type, so Gson builds response
            // objects instead of maps.
            Type collectionType = new TypeHolder<List<? extends MessageChoiceResponse>>(){}.getType();
            return gson.fromJson(str, collectionType);
        }
    }

    static {
        new MessageChoiceJsonConverter();
        gson = new Gson();
    }
}
