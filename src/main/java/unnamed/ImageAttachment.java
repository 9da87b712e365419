/*
 * Image message attachment read from JSON and dispatched to visitors.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAttachment extends Attachment {
    public String url;
    public String caption;

    public ImageAttachment(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        // url is required: getString throws JSONException when it is missing, which fails
        // construction.
        this.url = jsonObject.getString("url");
        // caption is optional; optString returns a default instead of throwing.
        this.caption = jsonObject.optString("caption");
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return ImageAttachment.class.getSimpleName() + " - " + "Caption:" + caption + ", " + "Url: " + url;
    }

    @Override
    public void accept(MessageVisitor messageVisitor) {
        // Double dispatch selects the visitor's ImageAttachment overload.
        messageVisitor.visit(this);
    }
}
