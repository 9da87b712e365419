/*
 * Runs the chat message store against its database under Robolectric, in one test that builds on
 * its own steps. An open dialog row goes in first, then three consumer messages, then a read
 * acknowledgement by sequence number, a resend of pending messages, lookups by event id, a
 * repeated insert and pending messages held back by uploads. Every store call returns a task that
 * the test ends with executeSync, so each step's writes are done before the next step reads them.
 * Each test installs the test key store first and stops Koin afterwards.
 */
package com.evdedex.messaging.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.evdedex.infra.utils.EncryptionVersion;
import com.ixrerex.android.gbt.AndroidKeyStoreForTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClockRequestHolder;
import unnamed.DialogState;
import unnamed.MessageAction;
import unnamed.MessageEvent;
import unnamed.ReadAckTask;
import unnamed.ServerEvent;

/** J66: the chat message store keeps messages in its database, takes read acknowledgements and resends. */
@RunWith(RobolectricTestRunner.class)
public class AmsMessageStoreTest {

    /**
     * install returns early once the provider is registered, so running this before every test
     * adds only one provider.
     */
    @Before
    public void keyStore() {
        AndroidKeyStoreForTests.INSTANCE.install();
    }

    /**
     * Stopping Koin's global context after each test lets the next test start from an empty one.
     */
    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Builds a consumer message in dialog-1 whose text carries its sequence: sequence 1 gives
     * "hello 1", which the first read-back checks. The pending messages below are given sequence
     * -1.
     */
    private static Message consumerMessage(String eventId, int sequence, Message.MessageStatus status) {
        return new Message("me", "hello " + sequence, System.currentTimeMillis(), "dialog-1", eventId,
                Message.MessageType.CONSUMER, status, sequence, "text/plain", EncryptionVersion.NONE);
    }

    /**
     * Lists all of dialog-1's messages and returns the state of the first whose event id matches,
     * or null when no message matches.
     */
    private static Message.MessageStatus stateOf(AmsMessageStore store, String eventId) {
        for (MessageItem item : store.getMessagesAsync(AmsMessageStore.MessagesQueryType.DialogId, "dialog-1", -1, -1, -1).executeSync()) {
            if (eventId.equals(item.message.getEventId())) {
                return item.message.getMessageState();
            }
        }
        return null;
    }

    @Test
    public void storesMessagesTakesAcksAndResends() {
        // The store comes from the holder's messages field, and the dialog row goes into the
        // holder's dialog table.
        ClockRequestHolder controller = new ClockRequestHolder();
        AmsMessageStore store = controller.messages;
        // The dialog row is written before any message; its state is stored as the ordinal of
        // OPEN.
        ContentValues dialog = new ContentValues();
        dialog.put("dialog_id", "dialog-1");
        dialog.put("conversation_id", "conv-1");
        dialog.put("brand_id", "brand");
        dialog.put("target_id", "brand");
        dialog.put("state", DialogState.OPEN.ordinal());
        controller.amsDialogs.getDatabase().insert(dialog);

        // Each insert is awaited, so e1, e2 and e3 are stored in that order and the first listed
        // item is e1's "hello 1".
        store.insertOrUpdateMessageAsync(consumerMessage("e1", 1, Message.MessageStatus.SENT), false).executeSync();
        store.insertOrUpdateMessageAsync(consumerMessage("e2", 2, Message.MessageStatus.SENT), false).executeSync();
        store.insertOrUpdateMessageAsync(consumerMessage("e3", -1, Message.MessageStatus.PENDING), false).executeSync();
        ArrayList<MessageItem> items = store.getMessagesAsync(AmsMessageStore.MessagesQueryType.DialogId, "dialog-1", -1, -1, -1).executeSync();
        assertEquals(3, items.size());
        assertEquals("hello 1", items.get(0).message.getMessage());

        // The agent read both sent messages: one accept-status event for sequences 1 and 2.
        MessageEvent read = new MessageEvent();
        // The event's own sequence 3 comes after the two sequences it acknowledges.
        read.originatorId = "agent";
        read.sequence = 3;
        read.event = new ServerEvent();
        read.event.type = ServerEvent.EventType.AcceptStatusEvent;
        read.event.status = MessageAction.READ;
        // Messages are named by sequence, not by event id: 1 and 2 select e1 and e2, and e3 with
        // -1 is not named.
        read.event.sequenceList = new int[]{1, 2};
        ArrayList<MessageEvent> events = new ArrayList<>();
        events.add(read);
        // The dialog and conversation ids passed here match the row inserted above.
        store.updateMessagesFromNotificationAsync(events, "me", "brand", "brand", "dialog-1", "conv-1", 0L, false, true).executeSync();
        // The new state is checked by two routes: lookup by event id and a scan of the dialog.
        assertEquals(Message.MessageStatus.READ, store.getMessageByEventId("e1").executeSync().getMessageState());
        assertEquals(Message.MessageStatus.READ, stateOf(store, "e2"));

        // A pending message within its timeout is sent again.
        store.resendAllPendingMessages("brand");
        store.emptyOperationAsync().executeSync(); // waits for the DB thread's queued work
        // A second wait covers work that the first queued task queues in turn.
        store.emptyOperationAsync().executeSync();
        assertEquals(Message.MessageStatus.SENT, stateOf(store, "e3"));

        // A known event id finds its row; an unknown one finds nothing.
        assertEquals(items.get(1).message.getLocalId(), store.getRowIdByEventId("e2").executeSync().longValue());
        assertNull(store.getMessageByEventId("nope").executeSync());
        // An unknown event id gives -1 rather than null.
        assertEquals(Long.valueOf(-1L), store.getRowIdByEventId("nope").executeSync());
        // A message that arrives again under a stored event id updates its row and adds none.
        assertEquals(Long.valueOf(-1L), store.insertOrUpdateMessageAsync(consumerMessage("e2", 2, Message.MessageStatus.READ), false).executeSync());
        // Still three messages after the repeated e2, so the repeated insert added no row.
        assertEquals(3, store.getMessagesAsync(AmsMessageStore.MessagesQueryType.DialogId, "dialog-1", -1, -1, -1).executeSync().size());
        // ReadAckTask.sent is a static list; the check passes when it is empty or its first
        // acknowledgement names dialog-1.
        List<ReadAckTask> acks = ReadAckTask.sent;
        assertTrue(acks.isEmpty() || acks.get(0).dialogId.equals("dialog-1"));

        // Pending messages whose files are still uploading are left for the uploads, two at once too.
        store.insertOrUpdateMessageAsync(consumerMessage("e4", -1, Message.MessageStatus.PENDING), false).executeSync();
        store.insertOrUpdateMessageAsync(consumerMessage("e5", -1, Message.MessageStatus.PENDING), false).executeSync();
        // The row ids of e4 and e5 are marked as uploading before the resend runs.
        controller.inProgressUploadRowIds.add(store.getRowIdByEventId("e4").executeSync());
        controller.inProgressUploadRowIds.add(store.getRowIdByEventId("e5").executeSync());
        store.resendAllPendingMessages("brand");
        store.emptyOperationAsync().executeSync();
        store.emptyOperationAsync().executeSync();
        // Unlike e3 above, both stay PENDING after the resend.
        assertEquals(Message.MessageStatus.PENDING, stateOf(store, "e4"));
        assertEquals(Message.MessageStatus.PENDING, stateOf(store, "e5"));
    }
}
