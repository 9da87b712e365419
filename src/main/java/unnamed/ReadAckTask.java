// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sends the messaging server a read (or form) acknowledgement for some sequences of a dialog.
 * Stands in for that server: each acknowledgement is kept in sent, in order.
 */
public class ReadAckTask {
    public static final List<ReadAckTask> sent = Collections.synchronizedList(new ArrayList<>());

    public final String connectionUrl;
    public final String targetId;
    public final String dialogId;
    public final String conversationId;
    public final List<Integer> sequences;
    public final MessageAction action;

    public ReadAckTask(String connectionUrl, String targetId, String dialogId, String conversationId, List<Integer> sequences) {
        this.connectionUrl = connectionUrl;
        this.targetId = targetId;
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.sequences = sequences;
        this.action = MessageAction.READ;
    }

    public ReadAckTask(String connectionUrl, String targetId, String dialogId, String conversationId, int sequence, MessageAction action) {
        this(connectionUrl, targetId, dialogId, conversationId, Collections.singletonList(sequence), action);
    }

    private ReadAckTask(String connectionUrl, String targetId, String dialogId, String conversationId, List<Integer> sequences, MessageAction action) {
        this.connectionUrl = connectionUrl;
        this.targetId = targetId;
        this.dialogId = dialogId;
        this.conversationId = conversationId;
        this.sequences = sequences;
        this.action = action;
    }

    public void execute() {
        Logger2.instance.debug("ReadAckTask", action + " ack for dialog " + dialogId + ", sequences " + sequences);
        sent.add(this);
    }
}
