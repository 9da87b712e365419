// Stands for Gson's com.google.gson.JsonIOException (final, so its parent JsonParseException is extended).
package unnamed;

import com.google.gson.JsonParseException;

public final class JsonDocumentException extends JsonParseException {
    public JsonDocumentException(String msg) {
        super(msg);
    }
}
