// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import com.evdedex.infra.ResultCallback;

/** Tells the push service a dialog was read: its unread count goes to 0. Answers with the conversation id. */
public class PusherReadAckTask {
    public final ClockRequestHolder sdkCore;
    public final String brandId;
    public final String dialogId;
    public final String conversationId;
    public final ResultCallback<String, Exception> callback;

    public PusherReadAckTask(ClockRequestHolder sdkCore, String brandId, String dialogId, String conversationId, ResultCallback<String, Exception> callback) {
        this.sdkCore = sdkCore;
        this.brandId = brandId;
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.callback = callback;
    }

    public void execute() {
        synchronized (UnreadCountRequest.class) {
            UnreadCountRequest.unreadCountMapping.remove(dialogId);
        }
        callback.onSuccess(conversationId);
    }
}
