// Stands for Gson's com.google.gson.JsonIOException.
package unnamed;

import com.google.gson.JsonIOException;

public final class JsonDocumentException extends JsonIOException {
    public JsonDocumentException(String msg) {
        super(msg);
    }
}
