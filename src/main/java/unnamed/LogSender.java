// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's upload of Loggos reports. Its Loggos server can't be had: the reports are kept in
 * memory (sent) and the callback gets the JSON array that would have gone to the domain.
 */
public class LogSender {
    public final List<JSONObject> sent = new ArrayList<>();

    public interface Callback {
        void onSuccess(String json);

        void onFailure(List<? extends JSONObject> sentJson, Throwable error);
    }

    public synchronized void send(String domain, List<? extends JSONObject> json, List<String> certificates, Callback callback) {
        sent.addAll(json);
        callback.onSuccess(new JSONArray(json).toString());
    }
}
