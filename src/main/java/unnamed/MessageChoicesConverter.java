package unnamed;

import com.ixrerex.android.gbt.data.model.remote.updates.MessageChoiceResponse;

import java.util.List;

/**
 * The messages table's choices column (MessageDaoImpl), written and read as JSON by
 * MessageChoiceJsonConverter.
 */
public final class MessageChoicesConverter {

    private MessageChoicesConverter() {
    }

    public static String fromChoices(List<MessageChoiceResponse> choices) {
        return MessageChoiceJsonConverter.toJson(choices);
    }

    public static List<MessageChoiceResponse> toChoices(String json) {
        return MessageChoiceJsonConverter.fromJson(json);
    }
}
