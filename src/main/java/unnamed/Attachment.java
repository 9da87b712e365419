package unnamed;

import org.json.JSONObject;

/** An attachment read from a message's JSON, handed to a MessageVisitor by its kind. */
public abstract class Attachment {
    public Attachment(JSONObject jsonObject) {
    }

    public abstract void accept(MessageVisitor messageVisitor);
}
