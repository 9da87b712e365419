// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** Turns a log entry or an analytics event into one Loggos report line for the brand (targetId). */
public class ReportBuilder {
    public final String targetId;

    public ReportBuilder(String targetId) {
        this.targetId = targetId;
    }

    public JSONObject fromLogEntry(LogEntry entry) {
        return line("log", entry.getCode(), "level", entry.getLevel(), "message", entry.getContent().getMessage());
    }

    public JSONObject fromAnalyticsEvent(Map<String, Object> userProperties, AnalyticsEvent event) {
        return line("analytics", event.name(), "userProperties", new JSONObject(userProperties), null, null);
    }

    private JSONObject line(String type, String name, String key, Object value, String key2, Object value2) {
        try {
            return new JSONObject().put("targetId", targetId).put("type", type).put("name", name)
                    .put("time", System.currentTimeMillis()).put(key, value).putOpt(key2, value2);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
