// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import com.evdedex.infra.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the push service how many messages are unread, in all and per dialog. Stands in for that
 * service: the counts are the ones kept here, which the push side raises and PusherReadAckTask clears.
 */
public class UnreadCountRequest {
    public static final Map<String, Integer> unreadCountMapping = new HashMap<>();

    public final ClockRequestHolder sdkCore;
    public final String brandId;
    public final ResultCallback<Integer, Exception> callback;

    public UnreadCountRequest(ClockRequestHolder sdkCore, String brandId, String pushToken, String appId, ResultCallback<Integer, Exception> callback) {
        this.sdkCore = sdkCore;
        this.brandId = brandId;
        this.callback = callback;
    }

    public static synchronized Map<String, Integer> getUnreadCountMapping() {
        return new HashMap<>(unreadCountMapping);
    }

    public void execute() {
        int total = 0;
        synchronized (UnreadCountRequest.class) {
            for (Integer count : unreadCountMapping.values()) {
                total += count;
            }
        }
        callback.onSuccess(total);
    }
}
