/*
 * Stores chat messages in the "messages" table and reports each change to a MessagesListener, or
 * to a default listener when none is attached. Rows are written from server notification batches,
 * from single inserts and from the publish and message timeouts that the PollingManager built in
 * the constructor reports. updateMessagesFromNotificationAsync turns each batch into insert,
 * upsert and status operations and writes them with one applyBatch call. The public Async methods
 * either wrap a private worker in a DbTask, which callers run with execute() or executeSync(), or
 * post the worker straight to ThreadRunner's DB thread. Reads join messages with dialogs, users
 * and files to build MessageItem rows. After a batch, read acknowledgements for received messages
 * go out through PusherReadAckTask and then ReadAckTask.
 */
package com.evdedex.messaging.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Patterns;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.HistoryDateType;
import com.evdedex.infra.HistoryState;
import com.evdedex.infra.Infra;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.FileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.MessageEvent;
import unnamed.AppResourceIds;
import unnamed.DbOperation;
import unnamed.FeatureFlags;
import unnamed.ContentFormat;
import unnamed.BaseDbTable;
import unnamed.DialogStateType;
import unnamed.QuickRepliesMessage;
import unnamed.DialogState;
import unnamed.UnreadCountRequest;
import unnamed.ContentMessage;
import unnamed.PusherReadAckTask;
import unnamed.ServerEvent;
import unnamed.FileMessage;
import unnamed.OriginatorMetadata;
import unnamed.FileInfo;
import unnamed.UpsertMessageOperation;
import unnamed.SdkLocator;
import unnamed.InsertMessageOperation;
import unnamed.LogCategory;
import unnamed.MessageAction;
import unnamed.FormInvitationContent;
import unnamed.EncryptionUtils;
import unnamed.ReadAckTask;
import unnamed.Logger2;
import unnamed.FormSubmissionContent;
import unnamed.EncryptionConfig;
import com.evdedex.infra.ResultCallback;
import unnamed.ClockRequestHolder;
import unnamed.ConversationInfo;
import unnamed.OriginatorRole;
import unnamed.DbTask;
import unnamed.PollingListener;
import unnamed.PollingManager;
import unnamed.ThreadRunner;
import unnamed.DbUpdateOperation;
import unnamed.TimeUtils;
import unnamed.Conversation;
import unnamed.ErrorCodes;
import unnamed.TextUtils2;

public class AmsMessageStore extends BaseDbTable implements MessageStore {
    /**
     * Raised by removeLastOutboundMessage and onWelcomeCheckResult, and cleared by
     * notifyWelcomeIfPending, which fires onWelcomePending once. Because attachListenerAndLoad
     * calls notifyWelcomeIfPending, a flag raised while no listener was attached reaches the next
     * listener that attaches.
     */
    public boolean welcomeMessagePending = false;
    /**
     * Public and nullable. While it is null, getListener sends every event to defaultListener, so
     * the worker methods never need their own null checks. attachListenerAndLoad sets it and
     * clearListener resets it.
     */
    public MessagesListener messagesListener = null;
    public MessagesListener defaultListener = new DefaultMessagesListener();
    /**
     * The newest quick replies known to the store. addQuickRepliesFromEvent replaces it,
     * getQuickRepliesMessage loads it from shared prefs when it is null, the notification batch
     * writes it back to shared prefs, and resetQuickRepliesHolder drops it.
     */
    public QuickRepliesMessage quickRepliesMessage = null;
    public final ClockRequestHolder sdkCore;
    public final PollingManager pollingManager;
    public final DialogResolver dialogResolver;

    /**
     * The name "messages" goes to BaseDbTable, so every getDatabase() call in this class reads and
     * writes that table. Other tables (dialogs, users, files) are reached only through joins and
     * raw SQL. The anonymous listener built here is the only PollingListener handed to
     * pollingManager.
     */
    public AmsMessageStore(ClockRequestHolder sdkCore) {
        super("messages");
        this.sdkCore = sdkCore;
        PollingListener listener = new PollingListener() {
            // A stored message that is already RECEIVED or READ keeps its state. Any other state
            // becomes ERROR. When no message was found, the ERROR update still runs by eventId. It
            // then matches no row, and notifyMessageByEventId finds nothing to report.
            private void updateTimedOutMessage(String eventId, Message message) {
                if (message != null) {
                    Logger2.instance.info("AmsMessages", "onPublishMessageTimeout: \ngetMessageByEventId = " + eventId + "\nmessage: = " + message.getMessage() + "\nstate = " + message.getMessageState());
                    if (message.getMessageState() != Message.MessageStatus.RECEIVED && message.getMessageState() != Message.MessageStatus.READ) {
                        AmsMessageStore.this.updateMessageStateByEventIdAsync(eventId, Message.MessageStatus.ERROR);
                        Logger2.instance.error("AmsMessages", ErrorCodes.ERR_00000077, "on update message timeout");
                    }
                } else {
                    AmsMessageStore.this.updateMessageStateByEventIdAsync(eventId, Message.MessageStatus.ERROR);
                    Logger2.instance.error("AmsMessages", ErrorCodes.ERR_00000077, "on update message timeout");
                }
            }

            @Override
            public void onPublishTimeout(String brandId, String eventId, String dialogId) {
                // The lookup is a DbTask. The state decision happens in its result callback, once
                // the row has been read on the DB thread.
                getMessageByEventId(eventId).onResult(message -> updateTimedOutMessage(eventId, message)).execute();
            }

            @Override
            public void onMessageTimeout(String dialogId) {
                // Forwards the dialog id to sdkCore and logs it. No message row is changed for
                // this timeout.
                AmsMessageStore.this.sdkCore.onMessageTimeout(dialogId);
                Logger2.instance.error("AmsMessages", ErrorCodes.ERR_00000076, "on message timeout received");
            }
        };
        pollingManager = new PollingManager(listener);
        dialogResolver = new DialogResolver();
    }

    /**
     * Callbacks run on the thread of the store method that fires them. Workers posted with
     * ThreadRunner.runOnDbThread or wrapped in a DbTask therefore call back from the DB thread,
     * while methods such as setInitialLoadDone call back on the caller's thread.
     */
    public interface MessagesListener {
        void setLoaded(boolean isLoaded);

        void onMessagesUpdated(long minTimestamp, long maxTimestamp);

        void onFirstMessagesQueried(long minTimestamp, long maxTimestamp);

        void onLoaded();

        void onLoadStarted();

        void onClosedMessagesCleared(String targetId);

        void onMessagesLoaded(ArrayList<MessageItem> messageItems);

        void onWelcomePending();

        void onMessageAdded(MessageItem messageItem);

        void onMessagesCleared(String id);

        void onMessageUpdated(MessageItem messageItem);
    }

    /**
     * Chooses the cursor builder in queryMessages. Only TargetId applies the limit, the timestamp
     * bounds and the history settings. ConversationId and DialogId apply only the limit.
     */
    public enum MessagesQueryType {
        TargetId,
        ConversationId,
        DialogId
    }

    /**
     * Sends the id to onMessagesCleared without touching the database. The listener treats a
     * dialog change the same way as a clear.
     */
    public void notifyDialogChanged(String id) {
        getListener().onMessagesCleared(id);
    }

    /**
     * Moves every row filed under the literal "TEMP_DIALOG" dialog id to the real dialogId. It
     * then reports the new dialog's MIN/MAX timestamp range so the listener can reload that span.
     * The Void return of null only fits the DbTask signature.
     */
    private Void updateMessagesConversationServerId(String dialogId) {
        ContentValues values = new ContentValues();
        values.put("dialogId", dialogId);
        int updatedRows = getDatabase().update(values,
                "dialogId=?",
                new String[]{"TEMP_DIALOG"});

        Logger2.instance.debug("AmsMessages", "updateMessagesConversationServerID , updatedRows = " + updatedRows);
        updateDialogTimeRange(dialogId);
        return null;
    }

    public DbTask<Void> updateMessagesConversationServerIdAsync(String dialogId) {
        return new DbTask<>(() -> updateMessagesConversationServerId(dialogId));
    }

    /**
     * Changes one row, selected by _id, then re-reads it and pushes the updated MessageItem
     * through updateMessageByRowId.
     */
    private Void updateMessageDialogServerId(String dialogId, long rowId) {
        ContentValues values = new ContentValues();
        values.put("dialogId", dialogId);
        int updatedRows = getDatabase().update(values,
                "_id=? ",
                new String[]{String.valueOf(rowId)});

        Logger2.instance.debug("AmsMessages", "updateMessageDialogServerIdAndTime , rowId to update = " + rowId +
                ", updated = " + updatedRows);

        updateMessageByRowId(rowId);
        return null;
    }

    /**
     * Status is stored as the enum ordinal, so reordering Message.MessageStatus would change what
     * every stored row means. After the write, the row is re-read so the listener sees the new
     * state.
     */
    private void updateMessageStateByRowId(Message.MessageStatus messageState, long rowId) {
        ContentValues values = new ContentValues();
        values.put("status", Integer.valueOf(messageState.ordinal()));
        int updatedRows = getDatabase().update(values,
                "_id=? ",
                new String[]{String.valueOf(rowId)});

        Logger2.instance.debug("AmsMessages", "updateMessageState , rowId to update = " + rowId +
                ", updated = " + updatedRows);

        updateMessageByRowId(rowId);
    }

    /**
     * Updates every row with this eventId. The notification that follows reports only the first
     * row the query returns.
     */
    private void updateMessageStateByEventId(Message.MessageStatus messageState, String eventId) {
        ContentValues values = new ContentValues();
        values.put("status", Integer.valueOf(messageState.ordinal()));
        int updatedRows = getDatabase().update(values,
                "eventId=?",
                new String[]{eventId});
        Logger2.instance.debug("AmsMessages", String.format(Locale.ENGLISH,
                "Updated %d messages on DB with state %s, eventId: %s",
                Integer.valueOf(updatedRows),
                messageState, eventId));
        notifyMessageByEventId(eventId);
    }

    /**
     * A null or empty list returns before any SQL is built, so the IN list below always has at
     * least one placeholder.
     */
    private void updateMessagesStateByEventIds(ArrayList<String> messageEventIds, Message.MessageStatus messageState) {
        if (messageEventIds == null || messageEventIds.isEmpty()) {
            Logger2.instance.debug("AmsMessages", "updateMessagesState - Skip updated messages , eventID is empty. messageState = " + messageState);
            return;
        }
        ContentValues values = new ContentValues();
        values.put("status", Integer.valueOf(messageState.ordinal()));

        // The placeholder list is built to match the argument count. Three ids give " IN (?,?,?)",
        // and eventIdsArray holds the three ids in list order.
        StringBuilder idPopulateString = new StringBuilder(" IN (?");
        for (int i = 1; i < messageEventIds.size(); i++) {
            idPopulateString.append(",?");
        }
        idPopulateString.append(")");
        String[] eventIdsArray = messageEventIds.toArray(new String[messageEventIds.size()]);
        int updatedRows = getDatabase().update(values,
                "eventId" + idPopulateString.toString(),
                eventIdsArray);
        Logger2.instance.debug("AmsMessages", String.format(Locale.ENGLISH, "Updated %d messages on DB with state %s, eventId: %s",
                updatedRows,
                messageState, messageEventIds));
        // Each id is re-queried and reported separately, which costs one query per id.
        for (String eventId : eventIdsArray) {
            notifyMessageByEventId(eventId);
        }
    }

    /**
     * Reports only the first matching row. No match means no callback. fileRowId -1 makes
     * createMessageModel look up the file by the message's row id.
     */
    public final void notifyMessageByEventId(String eventId) {
        int msgRowId;
        Cursor cursor = getDatabase().query(null,
                "eventId = ?",
                new String[]{eventId},
                null,
                null,
                null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    Message message = cursorToMessage(cursor);
                    msgRowId = cursor.getInt(cursor.getColumnIndex("_id"));

                    getListener().onMessageUpdated(createMessageModel(msgRowId, message, -1L));
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Does not read the database. The caller supplies the Message, which lets
     * setPendingMessagesError show ERROR before the rows are actually updated.
     */
    public final void notifyMessageByRowId(long rowId, Message message) {
        getListener().onMessageUpdated(createMessageModel(rowId, message, -1L));
    }

    private void refreshMessageByRowId(long rowId) {
        updateMessageByRowId(rowId);
    }

    /**
     * A missing row is logged as an error and produces no listener call.
     */
    public final void updateMessageByRowId(long rowId) {
        Message message = getMessageByRowId(rowId);

        if (message != null) {
            getListener().onMessageUpdated(createMessageModel(rowId, message, -1L));
        } else {
            Logger2.instance.error("AmsMessages", ErrorCodes.ERR_00000088, "updateMessageByRowIdOnDbThread - message does not exist");
        }
    }

    /**
     * A negative id is rejected on the caller's thread. A valid id is re-read and reported on the
     * DB thread.
     */
    public void updateMessageFileChanged(long msgId) {
        if (msgId < 0L) {
            Logger2.instance.warn("AmsMessages", "updateMessageFileChanged cannot be lower than zero! " + msgId);
            return;
        }
        ThreadRunner.runOnDbThread(() -> refreshMessageByRowId(msgId));
    }

    public void refreshMessagesForDialog(String dialogId) {
        updateDialogTimeRange(dialogId);
    }

    /**
     * MIN and MAX without GROUP BY always return exactly one row. moveToFirst therefore succeeds
     * even for a dialog with no messages, and the listener is notified in that case as well.
     */
    public final void updateDialogTimeRange(String dialogId) {
        Cursor cursor = getDatabase().query(new String[]{"MIN(timeStamp)", "MAX(timeStamp)"},
                "dialogId = ?",
                new String[]{dialogId},
                null,
                null,
                null);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    long minTimeStamp = cursor.getLong(0);
                    long maxTimeStamp = cursor.getLong(1);
                    getListener().onMessagesUpdated(minTimeStamp, maxTimeStamp);
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Deletes rows with serverSequence -4 under the KEY_WELCOME_DIALOG_ID dialog. Any exception is
     * logged at info level and swallowed, so the DbTask still completes with null.
     */
    private Void removeAllWelcomeMessages() {
        Logger2.instance.debug("AmsMessages", "removeAllWelcomeMessages: removing all welcome messages that has temporary dialogId");
        try {
            getDatabase().delete(
                "serverSequence=? AND dialogId=?",
                new String[]{String.valueOf(-4), "KEY_WELCOME_DIALOG_ID"});
        } catch (Exception e) {
            Logger2.instance.info("AmsMessages", "removeAllWelcomeMessages: Failed to remove welcome messages: " + e);
        }
        return null;
    }

    @Override
    public void removeCoBrowseMessagesAsync() {
        ThreadRunner.runOnDbThread(() -> removeCoBrowseMessages());
    }

    /**
     * The type column holds the MessageType ordinal. Every COBROWSE row is deleted, across all
     * dialogs.
     */
    private void removeCoBrowseMessages() {
        Logger2.instance.debug("AmsMessages", "removeCoBrowseMessage: Remove cobrowse messages from database");
        getDatabase().delete("type=?", new String[]{String.valueOf(Message.MessageType.COBROWSE.ordinal())});
    }

    /**
     * Reads the whole table only to compare the _id of the first and last cursor rows. Equal ids
     * mean there is a single row. In that case, if the -5 placeholder row was deleted, the welcome
     * flag is raised. With more rows, the -5 placeholder is deleted without touching the flag. An
     * empty table instead asks amsDialogs whether a welcome dialog exists.
     */
    private Void removeLastOutboundMessage() {
        try {
            Cursor cursor = getDatabase().query(null, null, null, null, null, null);
            try {
                if (cursor.moveToFirst()) {
                    int firstId = cursor.getInt(cursor.getColumnIndex("_id"));
                    cursor.moveToLast();
                    int lastId = cursor.getInt(cursor.getColumnIndex("_id"));
                    Logger2.instance.debug("AmsMessages", "removeLastOutboundMessage: removing outbound message");
                    if (firstId == lastId) {
                        if (getDatabase().delete(
                                "serverSequence=? AND dialogId=?",
                                new String[]{String.valueOf(-5), "KEY_WELCOME_DIALOG_ID"}) > 0) {
                            Logger2.instance.debug("AmsMessages", "removeLastOutboundMessage: Set welcome message to be added");
                            welcomeMessagePending = true;
                        }
                    } else {
                        getDatabase().delete(
                                "serverSequence=? AND dialogId=?",
                                new String[]{String.valueOf(-5), "KEY_WELCOME_DIALOG_ID"});
                    }
                } else {
                    // The check runs as its own DbTask, so welcomeMessagePending may change after
                    // this method has returned.
                    sdkCore.amsDialogs.hasWelcomeDialog().onResult(hasWelcomeDialog -> onWelcomeCheckResult(hasWelcomeDialog)).execute();
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Logger2.instance.errorWithException("AmsMessages", ErrorCodes.ERR_00000154, "Exception while removing last outbound message", e);
        }
        return null;
    }

    /**
     * Does no work and returns null, which emptyOperationAsync wraps as a DbTask.
     */
    public static Void emptyOperation() {
        return null;
    }

    /**
     * A true result raises welcomeMessagePending. False leaves the flag as it was.
     */
    private void onWelcomeCheckResult(Boolean hasWelcomeDialog) {
        if (hasWelcomeDialog) {
            Logger2.instance.info("AmsMessages", "removeLastOutboundMessage: Found welcome message dialog without welcome message. Add welcome message listener.");
            welcomeMessagePending = true;
        }
    }

    /**
     * Requires at least two rows (first and last _id differ). If the last cursor row has
     * serverSequence -4, only that row is deleted. Otherwise every -4 welcome row is removed
     * through removeAllWelcomeMessagesAsync. With one row, nothing changes. Any exception is
     * logged and swallowed.
     */
    private Void removeLastWelcomeMessage() {
        try {
            Cursor cursor = getDatabase().query(null, null, null, null, null, null);
            try {
                cursor.moveToFirst();
                int firstId = cursor.getInt(cursor.getColumnIndex("_id"));
                cursor.moveToLast();
                int lastId = cursor.getInt(cursor.getColumnIndex("_id"));
                int lastServerSequence = cursor.getInt(cursor.getColumnIndex("serverSequence"));
                if (firstId != lastId && lastServerSequence == -4) {
                    String[] whereArgs = {String.valueOf(lastId)};
                    getDatabase().delete("_id=?", whereArgs);
                } else if (firstId != lastId) {
                    // Runs as a separate DbTask rather than a direct call to
                    // removeAllWelcomeMessages.
                    removeAllWelcomeMessagesAsync().execute();
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Logger2.instance.errorWithException("AmsMessages", ErrorCodes.ERR_00000086, "Exception removing last welcome message", e);
        }
        return null;
    }

    /**
     * Overwrites the -5 placeholder row under KEY_WELCOME_DIALOG_ID with every column
     * buildMessageValues produces, eventId excluded. Those values include the message's own
     * serverSequence and dialogId, so the row leaves this selection unless the message carries the
     * same two values.
     */
    private Void updateLastOutboundMessage(Message firstMessage) {
        try {
            getDatabase().update(buildMessageValues(firstMessage),
                    "serverSequence =? AND dialogId =?",
                    new String[]{String.valueOf(-5), "KEY_WELCOME_DIALOG_ID"});
        } catch (Exception e) {
            Logger2.instance.errorWithException("AmsMessages", ErrorCodes.ERR_00000153, "Exception updating last outbound message", e);
        }
        return null;
    }

    /**
     * Same as updateLastOutboundMessage, but for the -4 placeholder row. Exceptions are logged
     * with their own error code.
     */
    private Void updateLastWelcomeMessage(Message message) {
        try {
            getDatabase().update(buildMessageValues(message),
                            "serverSequence =? AND dialogId =?",
                            new String[]{String.valueOf(-4), "KEY_WELCOME_DIALOG_ID"});
        } catch (Exception e) {
            Logger2.instance.errorWithException("AmsMessages", ErrorCodes.ERR_00000085, "Exception updating last welcome message", e);
        }
        return null;
    }

    /**
     * Sets the status of every row in the dialog without the transition check that
     * buildUpdateValues applies, so a status can move to any value. The dialog's time range is
     * then reported so the listener refreshes the affected span.
     */
    private void updateMessagesStateByDialog(Message.MessageStatus messageState, String dialogId) {
        ContentValues values = new ContentValues();
        values.put("status", Integer.valueOf(messageState.ordinal()));
        int updatedRows = getDatabase().update(values,
                "dialogId = ? ",
                new String[]{dialogId});
        Logger2.instance.debug("AmsMessages", String.format(Locale.ENGLISH, "Updated %d messages on DB with state %s", Integer.valueOf(updatedRows), messageState));
        updateDialogTimeRange(dialogId);
    }

    /**
     * Posts to the DB thread, so the loading callback is ordered after DB work already queued
     * there.
     */
    public void setLoadingStateAsync(boolean isLoading) {
        ThreadRunner.runOnDbThread(() -> applyLoadingState(isLoading));
    }

    /**
     * An explicit fileId lets the caller name the file row, instead of having createMessageModel
     * search files by the message row id.
     */
    private Void notifyMessageUpdated(long rowId, long fileId) {
        Message message = getMessageByRowId(rowId);
        getListener().onMessageUpdated(createMessageModel(rowId, message, fileId));
        return null;
    }

    public DbTask<Void> notifyMessageUpdatedAsync(long rowId, long fileId) {
        return new DbTask<>(() -> notifyMessageUpdated(rowId, fileId));
    }

    /**
     * Runs on the caller's thread, not the DB thread.
     */
    public void setInitialLoadDone(boolean isLoaded) {
        getListener().setLoaded(isLoaded);
    }

    public DbTask<Void> updateLastOutboundMessageAsync(Message message) {
        return new DbTask<>(() -> updateLastOutboundMessage(message));
    }

    public DbTask<Void> updateLastWelcomeMessageAsync(Message message) {
        return new DbTask<>(() -> updateLastWelcomeMessage(message));
    }

    public DbTask<Void> updateMessageDialogServerIdAsync(long rowId, String dialogId) {
        return new DbTask<>(() -> updateMessageDialogServerId(dialogId, rowId));
    }

    public void updateMessageStateByRowIdAsync(long rowId, Message.MessageStatus messageState) {
        ThreadRunner.runOnDbThread(() -> updateMessageStateByRowId(messageState, rowId));
    }

    public void updateMessageStateByEventIdAsync(String eventId, Message.MessageStatus messageState) {
        ThreadRunner.runOnDbThread(() -> updateMessageStateByEventId(messageState, eventId));
    }

    public void updateMessagesStateAsync(ArrayList<String> messageEventIds, Message.MessageStatus messageState) {
        ThreadRunner.runOnDbThread(() -> updateMessagesStateByEventIds(messageEventIds, messageState));
    }

    public void setMessagesStateForDialog(String dialogId, Message.MessageStatus messageState) {
        ThreadRunner.runOnDbThread(() -> updateMessagesStateByDialog(messageState, dialogId));
    }

    /**
     * Two DB-thread tasks are queued in order. First, pending or queued messages in CLOSE dialogs
     * are marked ERROR. Then those in OPEN dialogs are resent or failed. The timeout flag is read
     * once, before either task runs.
     */
    public void resendAllPendingMessages(String brandId) {
        long resendMessageTimeout = FeatureFlags.getInteger(AppResourceIds.sendingMessageTimeoutInMinutes);
        setPendingMessagesErrorAsync(brandId);
        ThreadRunner.runOnDbThread(() -> resendTimedOutPendingMessages(brandId, resendMessageTimeout));
    }

    /**
     * Selects PENDING or QUEUED messages of the brand's OPEN dialogs, leaving out rows whose
     * uploads are in progress. A message still inside the timeout window is resent. Any other
     * message is collected and marked ERROR in a single later task.
     */
    private void resendTimedOutPendingMessages(String brandId, long resendMessageTimeout) {
        Message message;
        // The same comma-separated id string feeds both buildQueryArgs and
        // buildPendingMessagesWhere, so placeholder and argument counts stay equal.
        String uploadingRowIds = SdkLocator.getInstance().getMessagingController().getInProgressUploadRowIds();
        String[] whereArgs = buildQueryArgs(brandId, uploadingRowIds, String.valueOf(DialogState.OPEN.ordinal()));
        String whereClause = buildPendingMessagesWhere(uploadingRowIds);
        Cursor cursor = getDatabase().query(null,
                whereClause,
                whereArgs,
                null,
                null,
                null);

        if (cursor != null) {
            try {
                if (cursor.getCount() == 0) {
                    return;
                }
                if (cursor.moveToFirst()) {
                    ArrayList<String> msgsTimedOut = new ArrayList<>();
                    do {
                        message = cursorToMessage(cursor);
                        String dialogId = message.getDialogId();
                        // A timeout of zero or less fails every selected message. With a timeout
                        // of 5 and a timeStamp of 1,000,000 ms, the message is resent while the
                        // clock reads below 1,300,000 ms and marked ERROR from then on.
                        if (resendMessageTimeout > 0L && System.currentTimeMillis() < message.getTimeStamp() + TimeUnit.MINUTES.toMillis(resendMessageTimeout)) {
                            Logger2.instance.debug("AmsMessages", "Resend message: " + Logger2.instance.mask(message));
                            long fileRowId = -1L;
                            // For file messages, the file row linked to the message row is passed
                            // to resendMessage. It stays -1 when no file record exists.
                            if (Message.MessageType.isFile(message.getMessageType())) {
                                FileMessage fileMessage = sdkCore.amsFiles.getFileByMessageRowId(message.getLocalId());
                                if (fileMessage != null) {
                                    fileRowId = fileMessage.getFileRowId();
                                }
                            }
                            sdkCore.resendMessage(message.getEventId(), dialogId, fileRowId, message.getMessageType());
                        } else {
                            Logger2.instance.debug("AmsMessages", "Resend timeout - Set message to FAILED state,  resendMessageTimeout:" + resendMessageTimeout + ", message: " + Logger2.instance.mask(message));
                            msgsTimedOut.add(message.getEventId());
                        }
                    } while (cursor.moveToNext());

                    // Failed ids are updated in one batch on a new DB-thread task, after this
                    // cursor has been closed.
                    if (!msgsTimedOut.isEmpty()) {
                        updateMessagesStateAsync(msgsTimedOut, Message.MessageStatus.ERROR);
                    }
                }

            } finally {
                cursor.close();
            }

        }
    }

    /**
     * Posts setPendingMessagesError for the brand to the DB thread.
     */
    public final void setPendingMessagesErrorAsync(String brandId) {
        ThreadRunner.runOnDbThread(() -> setPendingMessagesError(brandId));
    }

    /**
     * Selects PENDING or QUEUED messages in the brand's CLOSE dialogs, excluding rows with uploads
     * in progress. Each row is first pushed to the listener with ERROR set in memory, and then all
     * of them are set to ERROR in one update. An empty result returns early, and the finally block
     * still closes the cursor.
     */
    private void setPendingMessagesError(String brandId) {
        String uploadingRowIds = SdkLocator.getInstance().getMessagingController().getInProgressUploadRowIds();
        String[] whereArgs = buildQueryArgs(brandId, uploadingRowIds, String.valueOf(DialogState.CLOSE.ordinal()));
        String whereClause = buildPendingMessagesWhere(uploadingRowIds);
        Cursor cursor = getDatabase().query(null,
                whereClause,
                whereArgs,
                null,
                null,
                null);

        if (cursor != null) {
            try {
                if (cursor.getCount() == 0) {
                    return;
                }
                if (cursor.moveToFirst()) {
                    do {
                        Message message = cursorToMessage(cursor);
                        message.setMessageState(Message.MessageStatus.ERROR);
                        notifyMessageByRowId(cursor.getLong(cursor.getColumnIndex("_id")), message);
                    } while (cursor.moveToNext());
                }

            } finally {
                cursor.close();
            }
            ContentValues values = new ContentValues();
            Message.MessageStatus messageStatus = Message.MessageStatus.ERROR;
            values.put("status", Integer.valueOf(messageStatus.ordinal()));
            // Reuses the exact where clause and arguments of the query above, so the update
            // changes the same rows the listener was just told about.
            int updatedRows = getDatabase().update(values, whereClause, whereArgs);
            Logger2.instance.debug("AmsMessages", String.format(Locale.ENGLISH, "Updated %d messages on DB with state %s", Integer.valueOf(updatedRows), messageStatus));
        }
    }

    /**
     * The argument order must match buildPendingMessagesWhere: brand_id, then state, then each of
     * the comma-separated excluded ids. Both methods must receive the same excludedRowIds so the
     * placeholder and argument counts agree.
     */
    public final String[] buildQueryArgs(String brandId, String excludedRowIds, String dialogState) {
        // With excludedRowIds "12,15", this returns [brandId, dialogState, "12", "15"]. With an
        // empty or null string, only the first two are returned.
        if (!TextUtils.isEmpty(excludedRowIds)) {
            ArrayList<String> args = new ArrayList<>(Arrays.asList(brandId, dialogState));
            args.addAll(Arrays.asList(excludedRowIds.split(",")));
            return args.toArray(new String[0]);
        }
        return new String[]{brandId, dialogState};
    }

    /**
     * Builds "_id in (select m._id from messages m , dialogs c where (m.status=P or m.status=Q)
     * and c.brand_id=? and c.state=? and m.dialogId= c.dialog_id)", where P and Q are the PENDING
     * and QUEUED ordinals, written as literals. With excluded ids, " and m._id not in (?,?)" is
     * added before the closing parenthesis, one placeholder per id.
     */
    public final String buildPendingMessagesWhere(String excludedRowIds) {
        StringBuilder sb = new StringBuilder();
        sb.append("_id").append(" in (select m.").append("_id").append(" from ").append("messages").append(" m , ").append("dialogs").append(" c ")
                .append("where (m.").append("status").append("=").append(Message.MessageStatus.PENDING.ordinal()).append(" or m.").append("status").append("=").append(Message.MessageStatus.QUEUED.ordinal())
                .append(") and c.").append("brand_id").append("=?")
                .append(" and c.").append("state").append("=?")
                .append(" and m.").append("dialogId").append("= c.").append("dialog_id");
        if (!TextUtils.isEmpty(excludedRowIds)) {
            Logger2.instance.debug("AmsMessages", "resendAllPendingMessages: There is upload images in progress, ignore these messages rowId: " + excludedRowIds);
            // The placeholder count is taken from the same comma split that buildQueryArgs uses,
            // so "12,15" gives two placeholders and two arguments.
            sb.append(" and m.").append("_id").append(" not in (").append(TextUtils.join(",", Collections.nCopies(excludedRowIds.split(",").length, "?"))).append(")");
        }
        String where = sb.append(")").toString();
        Logger2.instance.debug("AmsMessages", "getPendingMessagesQuery: where clause: " + where);
        return where;
    }

    /**
     * Looks for a row in the dialog with serverSequence -2. Any exception is logged as a warning,
     * and the result then falls back to FALSE.
     */
    private Boolean queryResolveMessageForDialog(String dialogId) {
        try {
            Cursor cursor = getDatabase().rawQuery("SELECT dialogId FROM messages WHERE dialogId=? AND serverSequence=?", dialogId, -2);
            if (cursor != null) {
                try {
                    cursor.moveToFirst();
                    return cursor.getString(cursor.getColumnIndex("dialogId")).equals(dialogId);
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Logger2.instance.warnWithException("AmsMessages", e.getMessage(), e);
        }
        return Boolean.FALSE;
    }

    /**
     * An empty dialogId returns null instead of a DbTask, so callers must check for null before
     * calling execute.
     */
    public DbTask<Boolean> getResolveMessageForDialog(String dialogId) {
        if (TextUtils.isEmpty(dialogId)) {
            Logger2.instance.warn("AmsMessages", "getResolveMessageForDialog - dialogId is empty");
            return null;
        }
        return new DbTask<>(() -> queryResolveMessageForDialog(dialogId));
    }

    public DbTask<Boolean> hasMessageWithTimestamp(String dialogId, long timestamp) {
        return new DbTask<>(() -> queryHasMessageWithTimestamp(timestamp, dialogId));
    }

    /**
     * TRUE when at least one row has serverSequence -7, this timeStamp and this dialogId.
     */
    private Boolean queryHasMessageWithTimestamp(long timestamp, String dialogId) {
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM messages WHERE serverSequence=? AND timeStamp=? AND dialogId=?", -7, timestamp, dialogId);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return Boolean.TRUE;
                }
            } finally {
                cursor.close();
            }
        }
        return Boolean.FALSE;
    }

    public void updateServerSequenceAsync(String eventId, long serverSequence) {
        ThreadRunner.runOnDbThread(() -> updateServerSequence(serverSequence, eventId));
    }

    /**
     * Two separate updates by eventId. The first stores the server sequence on every matching row.
     * The second moves status to SENT only from PENDING or ERROR, so a row already RECEIVED or
     * READ keeps its status. The listener is told about the first matching row afterwards.
     */
    private void updateServerSequence(long serverSequence, String eventId) {
        ContentValues values = new ContentValues();
        values.put("serverSequence", Long.valueOf(serverSequence));
        String[] whereArgs = {String.valueOf(eventId)};
        int updatedRows = getDatabase().update(values, "eventId=?", whereArgs);
        Logger2.instance.debug("AmsMessages", "Update msg server seq query. Rows affected=" + updatedRows + " Seq=" + serverSequence);
        ContentValues values2 = new ContentValues();
        values2.put("status", Integer.valueOf(Message.MessageStatus.SENT.ordinal()));
        String[] whereArgs2 = {String.valueOf(eventId), String.valueOf(Message.MessageStatus.PENDING.ordinal()), String.valueOf(Message.MessageStatus.ERROR.ordinal())};
        int updatedRows2 = getDatabase().update(values2, "eventId=? AND (status=? OR status=?)", whereArgs2);
        Logger2.instance.debug("AmsMessages", "Update msg status to SENT. Rows affected=" + updatedRows2);
        notifyMessageByEventId(eventId);
    }

    /**
     * Returns null when no row has this _id. Callers such as updateMessageByRowId rely on that to
     * log instead of notify.
     */
    public final Message getMessageByRowId(long rowId) {
        Cursor cursor = getDatabase().query(null,
                "_id = ?",
                new String[]{String.valueOf(rowId)},
                null,
                null,
                null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursorToMessage(cursor);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * The cursor must expose the messages columns by their plain names (_id, encryptVer,
     * originatorId, text, timeStamp, dialogId, eventId, type, status, serverSequence, contentType,
     * metadata). type and status are indexed into the enums' values() arrays, so an ordinal
     * outside an enum's range throws ArrayIndexOutOfBoundsException.
     */
    public static Message cursorToMessage(Cursor cursor) {
        long rowId = cursor.getLong(cursor.getColumnIndex("_id"));
        EncryptionVersion encryptionVersion = EncryptionVersion.fromInt(cursor.getInt(cursor.getColumnIndex("encryptVer")));
        Message msg = new Message(
            cursor.getString(cursor.getColumnIndex("originatorId")),
            cursor.getString(cursor.getColumnIndex("text")),
            cursor.getLong(cursor.getColumnIndex("timeStamp")),
            cursor.getString(cursor.getColumnIndex("dialogId")),
            cursor.getString(cursor.getColumnIndex("eventId")),
            Message.MessageType.values()[cursor.getInt(cursor.getColumnIndex("type"))], Message.MessageStatus.values()[cursor.getInt(cursor.getColumnIndex("status"))],
            cursor.getInt(cursor.getColumnIndex("serverSequence")),
            cursor.getString(cursor.getColumnIndex("contentType")),
            encryptionVersion
        );
        msg.setLocalId(rowId);
        // Metadata is decrypted with the row's own encryptVer, so rows written under an older
        // version still read correctly. The text is passed together with that version to the
        // Message constructor.
        msg.setMetadata(EncryptionUtils.decrypt(encryptionVersion, cursor.getString(cursor.getColumnIndex("metadata"))));
        return msg;
    }

    /**
     * Returns the first row with this eventId, or null when none exists.
     */
    private Message loadMessageByEventId(String eventId) {
        Message msg = null;
        Cursor cursor = getDatabase().query(null,
                "eventId = ?",
                new String[]{eventId},
                null,
                null,
                null);
        if (cursor != null) {
            try {
                msg = cursor.moveToFirst() ? cursorToMessage(cursor) : null;
            } finally {
                cursor.close();
            }
        }

        return msg;
    }

    /**
     * An empty eventId returns null instead of a DbTask.
     */
    public DbTask<Message> getMessageByEventId(String messageEventId) {
        if (TextUtils.isEmpty(messageEventId)) {
            Logger2.instance.warn("AmsMessages", "getMessageByEventId - eventId is empty");
            return null;
        }
        return new DbTask<>(() -> loadMessageByEventId(messageEventId));
    }

    /**
     * Returns the first matching _id. It returns -1 when no row matches or when the query throws,
     * so -1 covers both "absent" and "failed".
     */
    private Long queryRowIdByEventId(String eventId) {
        try {
            Cursor cursor = getDatabase().query(new String[]{"_id"},
                    "eventId = ?",
                    new String[]{eventId},
                    null,
                    null,
                    null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) return cursor.getLong(cursor.getColumnIndex("_id"));
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Logger2.instance.errorWithException("AmsMessages", ErrorCodes.ERR_00000087, "Exception while getting a rowId by eventId", e);
        }
        return -1L;
    }

    /**
     * An empty eventId returns null instead of a DbTask.
     */
    public DbTask<Long> getRowIdByEventId(String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            Logger2.instance.warn("AmsMessages", "getRowIdByEventId - eventId is empty");
            return null;
        }

        return new DbTask<>(() -> queryRowIdByEventId(eventId));
    }

    public DbTask<Void> removeAllWelcomeMessagesAsync() {
        return new DbTask<>(() -> removeAllWelcomeMessages());
    }

    public DbTask<Void> removeLastOutboundMessageAsync() {
        return new DbTask<>(() -> removeLastOutboundMessage());
    }

    public DbTask<Void> removeLastWelcomeMessageAsync() {
        return new DbTask<>(() -> removeLastWelcomeMessage());
    }

    /**
     * Runs inside a DbTask yet posts the real work to the DB thread again. The task therefore
     * completes before any row is updated. A null list does nothing.
     */
    private Void updateMessagesInBackground(ArrayList<MessageEvent> result, String dialogId) {
        if (result != null) {
            Logger2.instance.debug("AmsMessages", "updateMultipleMessages: Start updating messages for dialogId = " + dialogId);
            ThreadRunner.runOnDbThread(() -> updateMessagesBatch(result, dialogId));
        }
        return null;
    }

    /**
     * Only the text of rows already stored is refreshed, matched by dialogId and serverSequence.
     * Status, type and timestamps are left alone, and events with no matching row change nothing.
     */
    private void updateMessagesBatch(ArrayList<MessageEvent> result, String dialogId) {
        for (MessageEvent messageEvent : result) {
            ServerEvent serverEvent = messageEvent.event;
            // AcceptStatusEvent entries carry no content to store, so they are skipped together
            // with null events.
            if (serverEvent != null && serverEvent.type != ServerEvent.EventType.AcceptStatusEvent) {
                ContentMessage contentMessage = serverEvent.message;
                // A TEXT message needs non-empty text. Other content types pass even when their
                // text is empty.
                if (contentMessage != null && (contentMessage.getType() != ContentMessage.ContentType.TEXT || !TextUtils.isEmpty(contentMessage.getText()))) {
                    String messageServerSequence = String.valueOf(messageEvent.sequence);
                    ContentValues values = new ContentValues();
                    // The text is re-encrypted with the current version and encryptVer is updated
                    // in the same write, so cursorToMessage decrypts it with the matching version.
                    EncryptionVersion encryptionVersion = EncryptionConfig.instance.getCurrentVersion();
                    values.put("encryptVer", Integer.valueOf(encryptionVersion.ordinal()));
                    values.put("text", EncryptionUtils.encrypt(encryptionVersion, contentMessage.getText()));
                    Logger2.instance.debug("AmsMessages", "updateMultipleMessages: Updating message with sequence: " + messageServerSequence);
                    getDatabase().update(values,
                            "dialogId = ? AND serverSequence = ?",
                            new String[]{dialogId, messageServerSequence});
                } else {
                    Logger2.instance.error("AmsMessages", ErrorCodes.ERR_0000007C, "updateMultipleMessages: " + "Text message received in query messages is empty :| shouldn't happen! dialogId = " + dialogId + " , sequence = " + messageEvent.sequence);
                }
            } else {
                Logger2.instance.info("AmsMessages", "updateMultipleMessages: Ignore messages with empty or are of type AcceptStatusEvent");
            }
        }
    }

    public DbTask<Void> updateMessagesFromNotificationAsyncSequence(ArrayList<MessageEvent> result, String dialogId) {
        return new DbTask<>(() -> updateMessagesInBackground(result, dialogId));
    }

    /**
     * Returns the first eventId stored for this dialog and sequence, or null when there is none.
     */
    public final String getEventIdByDialogSequence(String dialogId, int serverSequence) {
        Cursor cursor = getDatabase().rawQuery("SELECT eventId FROM messages WHERE dialogId =? AND serverSequence =? ", dialogId, serverSequence);
        String eventId = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    eventId = cursor.getString(cursor.getColumnIndex("eventId"));
                }
            } finally {
                cursor.close();
            }
        }
        return eventId;
    }

    /**
     * Returns 0 when no row matches. updateMessagesFromNotificationEvent passes that 0 on as a
     * range bound.
     */
    public final long getTimestampByDialogSequence(String dialogId, int serverSequence) {
        Cursor cursor = getDatabase().rawQuery("SELECT timeStamp FROM messages WHERE dialogId =? AND serverSequence =? ", dialogId, serverSequence);
        long timestamp = 0L;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    timestamp = cursor.getLong(cursor.getColumnIndex("timeStamp"));
                }
            } finally {
                cursor.close();
            }
        }
        return timestamp;
    }

    public DbTask<Void> emptyOperationAsync() {
        return new DbTask<>(() -> emptyOperation());
    }

    public DbTask<Boolean> hasStoredWelcomeMessageAsync() {
        return new DbTask<>(() -> hasStoredWelcomeMessage());
    }

    /**
     * TRUE when a -4 row exists under KEY_WELCOME_DIALOG_ID. The text is selected but never read.
     */
    private Boolean hasStoredWelcomeMessage() {
        Cursor cursor = getDatabase().rawQuery("SELECT text FROM messages WHERE serverSequence =? AND dialogId =?", -4, "KEY_WELCOME_DIALOG_ID");
        Boolean result = Boolean.FALSE;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    Logger2.instance.debug("AmsMessages", "hasStoredWelcomeMessage: true");
                    result = Boolean.TRUE;
                }
            } finally {
                cursor.close();
            }
        }
        if (!result) {
            Logger2.instance.debug("AmsMessages", "hasStoredWelcomeMessage: false");
        }
        return result;
    }

    /**
     * Moves the placeholder rows with this serverSequence from KEY_WELCOME_DIALOG_ID into the real
     * dialog. Their sequence is unchanged. Failures are logged and swallowed.
     */
    private void updateTempDialogIds(String dialogId, int serverSequence) {
        try {
            ContentValues values = new ContentValues();
            values.put("dialogId", dialogId);
            int updatedRows = getDatabase().update(values,
                "serverSequence=? AND dialogId=?",
                new String[]{String.valueOf(serverSequence), "KEY_WELCOME_DIALOG_ID"});
            Logger2.instance.debug("AmsMessages", "updateTempDialogIds , updatedRows = " + updatedRows);
        } catch (Exception e) {
            Logger2.instance.error("AmsMessages", ErrorCodes.ERR_00000152, "updateTempDialogId: Failed to update TEP WELCOME_DIALOG_ID with conversation dialogId: " + e);
        }
    }

    /**
     * Converts the first and last sequences into timestamps through getTimestampByDialogSequence.
     * A sequence with no row, such as the -1 left when a batch had no content or status events,
     * yields 0. The first notification fires onFirstMessagesQueried, and later ones fire
     * onMessagesUpdated.
     */
    public final void updateMessagesFromNotificationEvent(boolean isFirstNotificationEvent, String dialogId, int firstSeq, int lastSeq) {
        long minTimestamp = getTimestampByDialogSequence(dialogId, firstSeq);
        long maxTimestamp = getTimestampByDialogSequence(dialogId, lastSeq);

        if (isFirstNotificationEvent) {
            Logger2.instance.debug("AmsMessages", "updateMessages first notification event. onQueryMessagesResult ");
            getListener().onFirstMessagesQueried(minTimestamp, maxTimestamp);
        } else {
            Logger2.instance.debug("AmsMessages", "updateMessages NOT first notification event. onUpdateMessages ");
            getListener().onMessagesUpdated(minTimestamp, maxTimestamp);
        }
    }

    /**
     * Stops the PollingManager whose listener this constructor created.
     */
    public void stopMessagePolling() {
        pollingManager.stop();
    }

    /**
     * A null form is logged and ignored. Otherwise the form's target id supplies both the
     * connection URL and the target, and its dialog, conversation and sequence identify the
     * message being acted on.
     */
    public void sendFormSubmission(FormInfo formInfo, MessageAction action) {
        if (formInfo == null) {
            Logger2.instance.warn("AmsMessages", "form not found!");
            return;
        }
        new ReadAckTask(sdkCore.accountsController.getConnectionUrl(formInfo.getTargetId()), formInfo.getTargetId(), formInfo.getDialogId(), formInfo.getConversationId(), formInfo.getServerSequence(), action).execute();
    }

    /**
     * Fetches unread counts for the brand. Only when the total is positive and the dialog's own
     * mapped count is positive does it send a PusherReadAckTask to clear that dialog. Exceptions
     * thrown while building or starting the request are logged here, and request failures are
     * logged by the callbacks.
     */
    public final void sendReadAckToPusherIfRequired(String conversationId, String dialogId, String brandId) {
        try {
            new UnreadCountRequest(sdkCore, brandId, null, null, new ResultCallback<Integer, Exception>() {
                @Override
                public void onError(Exception exception) {
                    Logger2.instance.errorWithException("AmsMessages", ErrorCodes.ERR_00000081, "sendReadAckToPusherIfRequired: Failed to fetch Unread Count Mapping. ", exception);
                }

                @Override
                public void onSuccess(Integer totalUnreadCount) {
                    if (totalUnreadCount.intValue() > 0) {
                        // The per-dialog counts are read from the static mapping that
                        // UnreadCountRequest exposes, not from the callback argument.
                        Map<String, Integer> unreadCountMapping = UnreadCountRequest.getUnreadCountMapping();
                        if (unreadCountMapping != null && !TextUtils.isEmpty(dialogId)) {
                            Integer dialogUnreadCount = unreadCountMapping.get(dialogId);
                            if (dialogUnreadCount != null && dialogUnreadCount.intValue() > 0) {
                                new PusherReadAckTask(sdkCore, brandId, dialogId, conversationId, new ResultCallback<String, Exception>() {
                                    @Override
                                    public void onError(Exception exception2) {
                                        Logger2.instance.error("AmsMessages", ErrorCodes.ERR_00000080, "sendReadAckToPusherIfRequired: Failed to Clear Pusher unread count for dialogId: " + dialogId);
                                    }

                                    @Override
                                    public void onSuccess(String msg) {
                                        Logger2.instance.debug("AmsMessages", "sendReadAckToPusherIfRequired: Cleared Pusher unread count for dialogId: " + dialogId);
                                    }
                                }).execute();
                            }
                        }
                    }
                }
            }).execute();
        } catch (Exception e) {
            Logger2.instance.errorWithException("AmsMessages", ErrorCodes.ERR_00000082, "sendReadAckToPusherIfRequired: Failed to send read acknowledgement to pusher. ", e);
        }
    }

    /**
     * Posts sendReadAcksForUnread to the DB thread. Note that the argument order differs from the
     * worker's.
     */
    public void sendReadAcksAsync(String brandId, String targetId, String originatorId) {
        ThreadRunner.runOnDbThread(() -> sendReadAcksForUnread(targetId, originatorId, brandId));
    }

    /**
     * Finds RECEIVED messages with serverSequence >= 0 from anyone other than originatorId. A
     * non-empty targetId takes precedence over brandId, and with neither set nothing is queried.
     * Results are grouped by dialog. Each dialog gets a PusherReadAckTask, and on success a
     * ReadAckTask carrying that dialog's sequences.
     */
    private void sendReadAcksForUnread(String targetId, String originatorId, String brandId) {
        Cursor cursor;
        if (!TextUtils.isEmpty(targetId)) {
            Logger2.instance.debug("AmsMessages", "Get all unread messages for target " + targetId);
            // Keeps dialogs whose state ordinal is above LOCKED's and whose target_id matches.
            // Placeholder order: state, target, status, originator.
            String unreadQuery = String.format(
                    "select m.%s, c.%s, c.%s from %s m, %s c where c.%s>? and c.%s=? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                    "serverSequence",
                    "dialog_id",
                    "conversation_id",
                    "messages",
                    "dialogs",
                    "state",
                    "target_id",
                    "status",
                    "dialogId",
                    "dialog_id",
                    "serverSequence",
                    "originatorId");
            cursor = getDatabase().rawQuery(unreadQuery,
                    DialogState.LOCKED.ordinal(),
                    targetId,
                    Message.MessageStatus.RECEIVED.ordinal(),
                    originatorId);
        } else if (!TextUtils.isEmpty(brandId)) {
            Logger2.instance.debug("AmsMessages", "Get all unread messages for brand " + brandId);
            // Same query keyed by brand_id. Placeholder order: brand, state, status, originator.
            String unreadQuery = String.format(
                    "select m.%s, c.%s, c.%s " +
                            " from %s m, %s c" +
                            " where c.%s=? and c.%s>? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                    "serverSequence",
                    "dialog_id",
                    "conversation_id",
                    "messages",
                    "dialogs",
                    "brand_id",
                    "state",
                    "status",
                    "dialogId",
                    "dialog_id",
                    "serverSequence",
                    "originatorId");
            cursor = getDatabase().rawQuery(unreadQuery,
                    brandId,
                    DialogState.LOCKED.ordinal(),
                    Message.MessageStatus.RECEIVED.ordinal(),
                    originatorId);
        } else {
            cursor = null;
        }
        // Nothing unread in open dialogs: look in the closed ones
        if (cursor != null && !cursor.moveToFirst()) {
            String queryArg = null;
            String unreadQuery = null;
            if (!TextUtils.isEmpty(targetId)) {
                unreadQuery = String.format(
                        "select m.%s, c.%s, c.%s " +
                                " from %s m, %s c" +
                                " where c.%s=? and c.%s=? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                        "serverSequence",
                        "dialog_id",
                        "conversation_id",
                        "messages",
                        "dialogs",
                        "target_id",
                        "state",
                        "status",
                        "dialogId",
                        "dialog_id",
                        "serverSequence",
                        "originatorId");
                queryArg = targetId;
            } else if (!TextUtils.isEmpty(brandId)) {
                unreadQuery = String.format(
                        "select m.%s, c.%s, c.%s " +
                                " from %s m, %s c" +
                                " where c.%s=? and c.%s=? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                        "serverSequence",
                        "dialog_id",
                        "conversation_id",
                        "messages",
                        "dialogs",
                        "brand_id",
                        "state",
                        "status",
                        "dialogId",
                        "dialog_id",
                        "serverSequence",
                        "originatorId");
                queryArg = brandId;
            }

            // The empty first cursor is closed before the variable is pointed at the CLOSE-state
            // query.
            cursor.close();
            cursor = getDatabase().rawQuery(unreadQuery,
                    queryArg,
                    DialogState.CLOSE.ordinal(),
                    Message.MessageStatus.RECEIVED.ordinal(),
                    originatorId);
        }

        // Rows (D1, 5), (D1, 6), (D2, 3) give sequences {D1: [5, 6], D2: [3]}. conversationIds
        // keeps the last conversation_id read for each dialog.
        Map<String, List<Integer>> sequences = new HashMap<>();
        Map<String, String> conversationIds = new HashMap<>();
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        String dialogId = cursor.getString(cursor.getColumnIndex("dialog_id"));
                        conversationIds.put(dialogId, cursor.getString(cursor.getColumnIndex("conversation_id")));
                        List<Integer> sequenceList = sequences.get(dialogId);
                        if (sequenceList == null) {
                            sequenceList = new ArrayList<>();
                            sequences.put(dialogId, sequenceList);
                        }
                        sequenceList.add(Integer.valueOf(cursor.getInt(cursor.getColumnIndex("serverSequence"))));
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
            try {
                for (String dialogId : sequences.keySet()) {
                    Logger2.instance.debug("AmsMessages", "Send a read ack to the server for dialog id " + dialogId + " on the following sequences: " + sequences.get(dialogId));
                    String conversationId = conversationIds.get(dialogId);
                    // The ack goes to targetId when it is set, and otherwise to brandId.
                    String ackTargetId = brandId;
                    if (!TextUtils.isEmpty(targetId)) {
                        ackTargetId = targetId;
                    }
                    final String finalAckTargetId = ackTargetId;
                    new PusherReadAckTask(sdkCore, ackTargetId, dialogId, conversationId, new ResultCallback<String, Exception>() {
                        @Override
                        public void onError(Exception exception) {
                            Logger2.instance.errorWithException("AmsMessages", ErrorCodes.ERR_0000007E, "sendReadAckOnMessages: Failed to send read ack to pusher. ", exception);
                        }

                        @Override
                        public void onSuccess(String pusherConversationId) {
                            // An empty conversation id from the pusher falls back to the one
                            // stored for the dialog.
                            String resolvedConversationId = TextUtils.isEmpty(pusherConversationId) ? conversationId : pusherConversationId;
                            try {
                                // The connection URL is always looked up by brandId, even when the
                                // ack target is targetId.
                                new ReadAckTask(sdkCore.accountsController.getConnectionUrl(brandId), finalAckTargetId, dialogId, resolvedConversationId, sequences.get(dialogId)).execute();
                            } catch (Exception e) {
                                Logger2.instance.errorWithException("AmsMessages", ErrorCodes.ERR_0000007D, "sendReadAckOnMessages: Failed to send read ack to UMS", e);
                            }
                        }
                    }).execute();
                }
            } catch (Exception e) {
                Logger2.instance.errorWithException("AmsMessages", ErrorCodes.ERR_0000007F, "sendReadAckOnMessages: Error while sending read acknowledgement to servers", e);
            }
        }
    }

    /**
     * Joins messages to dialogs and users. The two encryptVer columns are aliased
     * message_encryptVer and user_encryptVer so the cursor can tell them apart. The string ends
     * after the joins, so callers append their own WHERE and ORDER BY.
     */
    public final StringBuilder buildMessagesJoinQuery() {
        return new StringBuilder().append("select ").append("messages").append("._id, serverSequence,text,contentType,dialogId,type,status,").append("messages").append(".eventId,")
                .append("messages").append(".").append("encryptVer").append(" AS ").append("message_encryptVer").append(",")
                .append("users").append(".").append("encryptVer").append(" AS ").append("user_encryptVer").append(",")
                .append("nickname").append(",").append("messages").append(".originatorId,timeStamp,messages.encryptVer,")
                .append("description,firstName,lastName,phoneNumber,userType,email,profileImage,coverImage from ").append("messages").append(" left join ")
                .append("dialogs").append(" on ").append("messages").append(".").append("dialogId").append("=").append("dialogs").append(".").append("dialog_id").append(" left join ")
                .append("users").append(" on ").append("messages").append(".").append("originatorId").append("=").append("users").append(".").append("originatorId");
    }

    /**
     * Holds every stored column except eventId and _id. Text and metadata are both encrypted with
     * the current version, and that version is recorded in encryptVer in the same set of values.
     */
    public final ContentValues buildMessageValues(Message message) {
        ContentValues messageValues = new ContentValues();
        messageValues.put("serverSequence", Integer.valueOf(message.getServerSequence()));
        messageValues.put("dialogId", message.getDialogId());
        EncryptionVersion version = EncryptionConfig.instance.getCurrentVersion();
        messageValues.put("encryptVer", Integer.valueOf(version.ordinal()));
        messageValues.put("text", EncryptionUtils.encrypt(version, message.getMessage()));
        messageValues.put("contentType", message.getContentType());
        messageValues.put("type", Integer.valueOf(message.getMessageType().ordinal()));
        messageValues.put("status", Integer.valueOf(message.getMessageState().ordinal()));
        messageValues.put("timeStamp", Long.valueOf(message.getTimeStamp()));
        messageValues.put("originatorId", message.getOriginatorId());
        messageValues.put("metadata", EncryptionUtils.encrypt(version, message.getMetadata()));
        return messageValues;
    }

    /**
     * The cursor must be positioned on the stored row. Only status and serverSequence are
     * compared. An empty result means the stored row already matches, and callers treat it as
     * "nothing to write".
     */
    public final ContentValues buildUpdateValues(Message message, Cursor cursor) {
        Message msgInDB = cursorToMessage(cursor);
        ContentValues dbOperationValues = new ContentValues();
        // The status is written only when it differs and isValidTransition allows the move from
        // the stored state to the new one. A disallowed change is dropped, not reported as an
        // error.
        if (message.getMessageState().ordinal() == msgInDB.getMessageState().ordinal() || !Message.MessageStatus.isValidTransition(msgInDB.getMessageState(), message.getMessageState())) {
            Logger2.instance.debug("AmsMessages", "Skip update message state, old val: " + message.getMessageState() + " , new val: " + msgInDB.getMessageState());
        } else {
            dbOperationValues.put("status", Integer.valueOf(message.getMessageState().ordinal()));
        }
        if (message.getServerSequence() != msgInDB.getServerSequence()) {
            dbOperationValues.put("serverSequence", Integer.valueOf(message.getServerSequence()));
        } else {
            Logger2.instance.debug("AmsMessages", "Skip update message server sequence, old val: " + message.getServerSequence() + " , new val: " + msgInDB.getServerSequence());
        }
        return dbOperationValues;
    }

    /**
     * Adds eventId to buildMessageValues. It is used for inserts, while updates use
     * buildMessageValues so an existing eventId is kept.
     */
    public final ContentValues buildMessageValuesWithEvent(Message message) {
        ContentValues contentValues = buildMessageValues(message);
        contentValues.put("eventId", message.getEventId());
        return contentValues;
    }

    public DbTask<Void> loadWelcomeMessageAsync(Message message) {
        return new DbTask<>(() -> loadWelcomeMessage(message));
    }

    /**
     * Uses the _id of the last cursor row as the row id for the given Message, which is not itself
     * read from the table. It calls messagesListener directly rather than through getListener, and
     * any exception is logged.
     */
    private Void loadWelcomeMessage(Message message) {
        try {
            Cursor cursor = getDatabase().query(null,
                    null,
                    null,
                    null,
                    null,
                    null);
            try {
                cursor.moveToLast();
                long lastMessage = cursor.getInt(cursor.getColumnIndex("_id"));
                messagesListener.onMessageAdded(createMessageModel(lastMessage, message, -1L));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Logger2.instance.errorWithException("AmsMessages", ErrorCodes.ERR_00000083, "Exception loading Welcome Message", e);
        }
        return null;
    }

    @Override
    public boolean hasListener() {
        return messagesListener != null;
    }

    @Override
    public void clearListener() {
        messagesListener = null;
    }

    /**
     * Returns a DbTask that turns a list of server events for one dialog into queued DB operations
     * and applies them together. Depending on the flags, it then reports the sequence range and
     * sends read acks. clockDiff is added to each server timestamp before storage.
     */
    public DbTask<Void> updateMessagesFromNotificationAsync(ArrayList<MessageEvent> events, String originatorId, String brandId, String targetId, String dialogId, String conversationId, long clockDiff, boolean isFirstNotificationEvent, boolean updateTimeRange) {
        return new DbTask<>(new DbTask.Action<Void>() {
            // rowId -1 is treated as "the row already existed", so no file record is created for
            // it. Any other row id gets the file preview saved and a file row added.
            private void onInsertComplete(ContentMessage contentMessage, String fileTargetId, long rowId) {
                if (rowId == -1L) {
                    Logger2.instance.debug("AmsMessages", "onInsertComplete" + ": message was updated on DB (and not inserted). No need to add the file to DB");
                } else {
                    addFileMessage(rowId, "onInsertComplete", (FileInfo) contentMessage, fileTargetId);
                }
            }

            // Form invitations are registered in formsManager under their invitation id. A
            // submission whose invitation is known also queues a status change of the invitation
            // message, found by its eventId, to SUBMITTED. That change is written in the same
            // applyBatch.
            public final void addFormEvent(ContentMessage contentMessage, Message message, String formTargetId, ArrayList<DbOperation> dbOperationList) {
                if (contentMessage.getType() == ContentMessage.ContentType.FORM_INVITATION) {
                    FormInvitationContent formInvitationContent = (FormInvitationContent) contentMessage;
                    Logger2.instance.debug("AmsMessages", "onResult: new form obj to DB getMessage " + Logger2.instance.mask(formInvitationContent.getMessage()));
                    sdkCore.formsManager.forms.put(formInvitationContent.getInvitationId(),
                            new FormInfo(
                                    message.getDialogId(),
                                    conversationId,
                                    formInvitationContent.getInvitationId(),
                                    formInvitationContent.getFormId(),
                                    formInvitationContent.getTitle(),
                                    sdkCore.accountsController.getToken(formTargetId),
                                    formTargetId,
                                    message.getServerSequence(),
                                    message.getEventId()));
                }
                if (contentMessage.getType() == ContentMessage.ContentType.FORM_SUBMISSION) {
                    FormSubmissionContent formSubmissionContent = (FormSubmissionContent) contentMessage;

                    FormInfo formInfo = sdkCore.formsManager.forms.get(formSubmissionContent.getInvitationId());
                    if (formInfo != null) {
                        sdkCore.formsManager.forms.updateSubmission(formSubmissionContent.getInvitationId(), formSubmissionContent.getSubmissionId());
                        Logger2.instance.debug("AmsMessages", "Updating message: This message need to be update with message: ");

                        ContentValues contentValues = new ContentValues();
                        contentValues.put("status", Integer.valueOf(mapActionToStatus(MessageAction.SUBMITTED).ordinal()));
                        dbOperationList.add(new DbUpdateOperation(contentValues,
                                "eventId=?",
                                new String[]{String.valueOf(formInfo.getEventId())}));
                    }
                }
            }

            // Only FILE content gets a result listener. The listener receives the row id the
            // operation reports and passes it to onInsertComplete.
            public final void attachFileCallback(ContentMessage contentMessage, DbOperation dbOperation) {
                if (contentMessage.getType() == ContentMessage.ContentType.FILE) {
                    dbOperation.setResultListener(rowId -> onInsertComplete(contentMessage, targetId, rowId));
                }
            }

            // For an AGENT message, a markdown hyperlink wins and gives AGENT_MARKDOWN_HYPERLINK.
            // Otherwise, if any word matches a web URL or email pattern, CONSUMER, CONSUMER_MASKED
            // and AGENT become their URL variants. Every other type is returned unchanged.
            public final Message.MessageType resolveContentType(Message.MessageType type, String message) {
                if (TextUtils2.containsMarkdownHyperlink(message) && type == Message.MessageType.AGENT) {
                    return Message.MessageType.AGENT_MARKDOWN_HYPERLINK;
                }
                String[] hrefs = extractUrls(message);
                if (hrefs.length > 0) {
                    if (type == Message.MessageType.CONSUMER) {
                        return Message.MessageType.CONSUMER_URL;
                    }
                    if (type == Message.MessageType.CONSUMER_MASKED) {
                        return Message.MessageType.CONSUMER_URL_MASKED;
                    }
                    if (type == Message.MessageType.AGENT) {
                        return Message.MessageType.AGENT_URL;
                    }
                    return type;
                }
                return type;
            }

            // The stored timestamp is the server timestamp plus clockDiff. With a serverTimestamp
            // of 10,000 and a clockDiff of -250, the timeStamp is 9,750. EncryptionVersion.NONE
            // applies only to this in-memory object, because buildMessageValues encrypts again on
            // write.
            public final Message createMessage(String message, Message.MessageStatus status, Message.MessageType messageType,
                                          MessageEvent messageEvent, String eventId, String contentType) {
                Message messageItem = new Message(messageEvent.originatorId, message, messageEvent.serverTimestamp + clockDiff,
                        dialogId, eventId, messageType, status, messageEvent.sequence, contentType, EncryptionVersion.NONE);
                Logger2.instance.debug("AmsMessages", "creating message '" + Logger2.instance.mask(message) + "', seq: " + messageEvent.sequence + ", at time: " + messageEvent.serverTimestamp + ", dialogId: " + dialogId + ", clock diff: " + clockDiff + " = " + (messageEvent.serverTimestamp + clockDiff));
                return messageItem;
            }

            // Adds at most one message write to dbOperationList and returns the Message it
            // describes. The existing-row lookup runs immediately, while the writes wait for
            // applyBatch in perform. A lookup therefore does not see operations queued earlier in
            // the same batch.
            public final Message buildMessage(ArrayList<DbOperation> dbOperationList, Message.MessageStatus messageState,
                                         Message.MessageType messageType, MessageEvent messageEvent,
                                         ContentMessage contentMessage, ContentFormat contentFormat) {
                Message responseMessage;
                String eventId = messageEvent.eventId;
                // Without an eventId, a new one is generated and the write becomes an upsert keyed
                // by dialogId and serverSequence, so a later event for the same sequence updates
                // that row.
                if (TextUtils.isEmpty(eventId)) {
                    String newEventId = TimeUtils.generateUniqueId();
                    Logger2.instance.debug("AmsMessages", "no event id for message: " + Logger2.instance.mask(contentMessage.getText()) + " creating event id: " + newEventId);
                    String selectionQuery = "dialogId" + " = ? AND " + "serverSequence" + " = ?";
                    responseMessage = createMessage(contentMessage.getText(), messageState, messageType, messageEvent, newEventId, contentFormat.getValue());
                    // The first value set (with eventId) is for the insert case. The second
                    // (without eventId) is for the update case, so an existing row keeps its
                    // eventId.
                    UpsertMessageOperation upsertMessageOperation = new UpsertMessageOperation(buildMessageValuesWithEvent(responseMessage), buildMessageValues(responseMessage), selectionQuery, new String[]{dialogId, String.valueOf(messageEvent.sequence)});
                    attachFileCallback(contentMessage, upsertMessageOperation);
                    addFormEvent(contentMessage, responseMessage, brandId, dbOperationList);
                    dbOperationList.add(upsertMessageOperation);
                } else {
                    responseMessage = createMessage(contentMessage.getText(), messageState, messageType, messageEvent, eventId, contentFormat.getValue());
                    Cursor cursor = getDatabase().query(null,
                            "eventId = ?",
                            new String[]{responseMessage.getEventId()},
                            null,
                            null,
                            null);
                    if (cursor != null && cursor.moveToFirst()) {
                        // Only status and serverSequence changes are queued. An identical stored
                        // row produces no operation.
                        ContentValues contentValues = buildUpdateValues(responseMessage, cursor);
                        if (contentValues.size() > 0) {
                            Logger2.instance.debug("AmsMessages", "Updating message: This message need to be update with message: " + Logger2.instance.mask(responseMessage));
                            DbUpdateOperation dbUpdate = new DbUpdateOperation(contentValues, "eventId=?", new String[]{String.valueOf(responseMessage.getEventId())});
                            attachFileCallback(contentMessage, dbUpdate);
                            addFormEvent(contentMessage, responseMessage, brandId, dbOperationList);
                            dbOperationList.add(dbUpdate);
                        } else {
                            Logger2.instance.debug("AmsMessages", "Updating message: Skip updating this message since its already exist" + Logger2.instance.mask(responseMessage));
                            // When a message with sequence 0 already exists unchanged, the -5 and
                            // then the -4 placeholder rows are moved from KEY_WELCOME_DIALOG_ID
                            // into this dialog on the DB thread.
                            if (responseMessage.getServerSequence() == 0) {
                                updateTempDialogIdsAsync(dialogId, -5);
                                updateTempDialogIdsAsync(dialogId, -4);
                            }
                        }
                    } else {
                        InsertMessageOperation insertMessage = new InsertMessageOperation(buildMessageValuesWithEvent(responseMessage));
                        attachFileCallback(contentMessage, insertMessage);
                        addFormEvent(contentMessage, responseMessage, targetId, dbOperationList);
                        dbOperationList.add(insertMessage);
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return responseMessage;
            }

            // Splits on runs of whitespace and keeps every word that fully matches
            // Patterns.WEB_URL or Patterns.EMAIL_ADDRESS. Leading whitespace produces an empty
            // first word, which matches neither pattern.
            public String[] extractUrls(String input) {
                List<String> result = new ArrayList<>();
                String[] words = input.split("\\s+");
                for (int i = 0; i < words.length; i++) {
                    if (Patterns.WEB_URL.matcher(words[i]).matches() || Patterns.EMAIL_ADDRESS.matcher(words[i]).matches()) {
                        result.add(words[i]);
                    }
                }
                return result.toArray(new String[result.size()]);
            }

            @Override
            public Void perform() {
                if (events != null) {
                    Logger2.instance.debug("AmsMessages", "Start addMultipleMessages. num of commands = " + events.size());
                    ArrayList<DbOperation> dbOperationList = new ArrayList<>(events.size());
                    // All trackers start at -1, meaning "not seen". maxReadSequence and
                    // maxAcceptStatusSequence collect the highest READ and RECEIVED sequence,
                    // applied after the loop. lastAgentMsgSequence lets a later status event for
                    // that same agent message be ignored.
                    int maxSequence = -1;
                    int lastAgentMsgSequence = -1;
                    int maxAcceptStatusSequence = -1;
                    int maxReadSequence = -1;
                    int minSequence = -1;
                    for (MessageEvent messageEvent : events) {
                        ServerEvent serverEvent = messageEvent.event;
                        if (serverEvent == null) {
                            Logger2.instance.error("AmsMessages", ErrorCodes.ERR_00000078, "received message with empty event! continuing to next message.. ");
                        } else {
                            switch (serverEvent.type) {
                                case ContentEvent: {
                                    ContentMessage contentMessage = messageEvent.event.message;
                                    if (contentMessage != null && (contentMessage.getType() != ContentMessage.ContentType.TEXT || !TextUtils.isEmpty(contentMessage.getText()))) {
                                        ContentFormat contentFormat = ContentFormat.fromString(messageEvent.event.contentType);
                                        Message.MessageStatus messageState;
                                        Message.MessageType messageType;
                                        // An event from the consumer's own originatorId is stored
                                        // as a consumer type in state SENT. Any other originator
                                        // is stored as RECEIVED.
                                        if (TextUtils.equals(originatorId, messageEvent.originatorId)) {
                                            messageType = Message.MessageType.consumerTypeOf(messageEvent, contentFormat);
                                            messageState = Message.MessageStatus.SENT;
                                        } else {
                                            OriginatorMetadata originatorMetadata = messageEvent.originatorMetadata;
                                            // A CONTROLLER originator becomes CONTROLLER_SYSTEM
                                            // and does not trigger the agent-message callbacks or
                                            // update lastAgentMsgSequence.
                                            if (originatorMetadata != null && originatorMetadata.role == OriginatorRole.Type.CONTROLLER) {
                                                messageType = Message.MessageType.CONTROLLER_SYSTEM;
                                            } else {
                                                messageType = Message.MessageType.agentTypeOf(messageEvent, contentFormat);
                                                sdkCore.amsConversations.onAgentMessageReceived(targetId);
                                                sdkCore.amsDialogs.onAgentMessageReceived(targetId);
                                                lastAgentMsgSequence = messageEvent.sequence;
                                            }
                                            messageState = Message.MessageStatus.RECEIVED;
                                        }
                                        // Only these three base types are refined by
                                        // resolveContentType. Types already chosen by
                                        // consumerTypeOf or agentTypeOf pass through unchanged.
                                        if (messageType == Message.MessageType.CONSUMER || messageType == Message.MessageType.CONSUMER_MASKED || messageType == Message.MessageType.AGENT) {
                                            messageType = resolveContentType(messageType, contentMessage.getText());
                                        }
                                        buildMessage(dbOperationList, messageState, messageType, messageEvent, contentMessage, contentFormat);
                                        addQuickRepliesFromEvent(brandId, messageEvent, messageType, dialogId);
                                        // minSequence keeps the first sequence seen in the batch.
                                        // maxSequence is overwritten by each content event, and
                                        // status events only raise it.
                                        if (minSequence == -1) {
                                            minSequence = messageEvent.sequence;
                                        }
                                        maxSequence = messageEvent.sequence;
                                        break;
                                    }
                                    Logger2.instance.error("AmsMessages", ErrorCodes.ERR_00000079, "Text message received in query messages is empty :| shouldn't happen! dialogId = " + dialogId + " , sequence = " + messageEvent.sequence);
                                    break;
                                }
                                case RichContentEvent: {
                                    ContentMessage contentMessage = messageEvent.event.message;
                                    if (contentMessage != null && (contentMessage.getType() != ContentMessage.ContentType.TEXT || !TextUtils.isEmpty(contentMessage.getText()))) {
                                        // Rich content is always stored as
                                        // AGENT_STRUCTURED_CONTENT with the structured-content
                                        // format, even when the consumer sent it. Only the state
                                        // depends on the originator.
                                        ContentFormat contentFormat = ContentFormat.text_structured_content;
                                        Message.MessageType type = Message.MessageType.AGENT_STRUCTURED_CONTENT;
                                        Message.MessageStatus state;
                                        if (TextUtils.equals(originatorId, messageEvent.originatorId)) {
                                            state = Message.MessageStatus.SENT;
                                        } else {
                                            state = Message.MessageStatus.RECEIVED;
                                            sdkCore.amsConversations.onAgentMessageReceived(targetId);
                                            sdkCore.amsDialogs.onAgentMessageReceived(targetId);
                                            lastAgentMsgSequence = messageEvent.sequence;
                                        }
                                        buildMessage(dbOperationList, state, type, messageEvent, contentMessage, contentFormat);
                                        addQuickRepliesFromEvent(brandId, messageEvent, type, dialogId);
                                        if (minSequence == -1) {
                                            minSequence = messageEvent.sequence;
                                        }
                                        maxSequence = messageEvent.sequence;
                                        break;
                                    }
                                    Logger2.instance.error("AmsMessages", ErrorCodes.ERR_0000007A, "Text message received in query messages is empty :| shouldn't happen! dialogId = " + dialogId + " , sequence = " + messageEvent.sequence);
                                    break;
                                }
                                case AcceptStatusEvent: {
                                    // An action that mapActionToStatus does not map gives null,
                                    // and the event is logged and skipped.
                                    Message.MessageStatus messageState = mapActionToStatus(messageEvent.event.status);
                                    int[] sequences = messageEvent.event.sequenceList;
                                    if (messageState == null) {
                                        Logger2.instance.error("AmsMessages", ErrorCodes.ERR_0000007B, "messageState is null :| shouldn't happen! original status: " + messageEvent.event.status + ", dialogId = " + dialogId + " , sequence = " + Arrays.toString(sequences));
                                        break;
                                    }
                                    // A status event from a non-consumer whose first sequence is
                                    // the last agent message in this batch is dropped.
                                    if (!TextUtils.equals(originatorId, messageEvent.originatorId) && sequences != null && sequences.length > 0 && sequences[0] == lastAgentMsgSequence) {
                                        Logger2.instance.debug("AmsMessages", "AcceptStatusEvent received from agent for agent message. we ignore this event. lastAgentMsgSequence = " + lastAgentMsgSequence);
                                        break;
                                    }
                                    if (sequences != null && sequences.length > 0) {
                                        int sequenceSize = sequences.length;
                                        // The last array element is taken as the event's highest
                                        // sequence.
                                        int maxAcceptedInEvent = sequences[sequenceSize - 1];
                                        if (messageState == Message.MessageStatus.READ && maxReadSequence < maxAcceptedInEvent) {
                                            maxReadSequence = maxAcceptedInEvent;
                                        } else if (messageState == Message.MessageStatus.RECEIVED && maxAcceptStatusSequence < maxAcceptedInEvent) {
                                            maxAcceptStatusSequence = maxAcceptedInEvent;
                                        } else {
                                            // Update the given sequences in batches of at most 996
                                            for (int startOffset = 0; startOffset < sequenceSize; startOffset += 996) {
                                                // 2,000 sequences give batches of 996, 996 and 8
                                                // items. Each statement then binds at most 998
                                                // arguments (dialog, status and up to 996
                                                // sequences), which is below SQLite's long-standing
                                                // default limit of 999. A list that fits in one
                                                // batch is used directly without a copy.
                                                int remaining = sequenceSize - startOffset;
                                                int batchSize = 996;
                                                if (remaining <= 996) {
                                                    batchSize = remaining;
                                                }
                                                int[] batchValues;
                                                if (batchSize == sequenceSize) {
                                                    batchValues = sequences;
                                                } else {
                                                    batchValues = new int[997];
                                                    System.arraycopy(sequences, startOffset, batchValues, 0, batchSize);
                                                }
                                                ContentValues contentValues = new ContentValues();
                                                StringBuilder sequenceQuery = new StringBuilder();
                                                // The argument array must hold exactly batchSize
                                                // plus 2 entries, because fillStatusUpdateQuery
                                                // fills the dialog and status first.
                                                String[] queryArgs = new String[batchSize + 2];
                                                fillStatusUpdateQuery(dialogId, batchValues, messageState, batchSize, contentValues, sequenceQuery, queryArgs);
                                                dbOperationList.add(new DbUpdateOperation(contentValues, sequenceQuery.toString(), queryArgs));
                                            }
                                        }
                                        if (minSequence == -1) {
                                            minSequence = sequences[0];
                                        }
                                        if (maxSequence < maxAcceptedInEvent) {
                                            maxSequence = maxAcceptedInEvent;
                                        }
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                    Logger2.instance.debug("AmsMessages", "dialogId = " + dialogId + ", responseMessages.size()  = " + events.size());
                    // Quick replies, whether gathered in this batch or held from before, are saved
                    // only while the dialog is not closed.
                    if (quickRepliesMessage != null && !SdkLocator.getInstance().getMessagingController().isDialogClosed(dialogId)) {
                        Logger2.instance.debug("AmsMessages", "QuickReplies exist in the received message, write to SharedPrefs");
                        quickRepliesMessage.saveToSharedPrefs();
                    }
                    // One range update moves every sequence from 0 up to maxReadSequence whose
                    // status ordinal is below READ's.
                    if (maxReadSequence > -1) {
                        Logger2.instance.debug("AmsMessages", "dialogId = " + dialogId + ", maxReadStatusSequence = " + maxReadSequence);
                        dbOperationList.add(buildStatusUpdate(dialogId, Message.MessageStatus.READ, maxReadSequence));
                    }
                    // The RECEIVED range update is added only when it reaches past the READ range.
                    // With READ up to 10 and RECEIVED up to 12, both are added. With RECEIVED up
                    // to 8, only READ is added.
                    if (maxAcceptStatusSequence > -1 && maxAcceptStatusSequence > maxReadSequence) {
                        Logger2.instance.debug("AmsMessages", "dialogId = " + dialogId + ", maxAcceptStatusSequence = " + maxAcceptStatusSequence);
                        dbOperationList.add(buildStatusUpdate(dialogId, Message.MessageStatus.RECEIVED, maxAcceptStatusSequence));
                    }
                    // Every queued insert, upsert and update is written here in list order. The
                    // file and form side effects attached to individual operations run through
                    // their result listeners.
                    getDatabase().applyBatch(dbOperationList);
                    if (updateTimeRange) {
                        updateMessagesFromNotificationEvent(isFirstNotificationEvent, dialogId, minSequence, maxSequence);
                    }
                    // Both ack paths run after the batch is written. The pusher check runs at
                    // once, and the per-message acks are posted to the DB thread.
                    sendReadAckToPusherIfRequired(conversationId, dialogId, brandId);
                    sendReadAcksAsync(brandId, targetId, originatorId);
                }
                return null;
            }
        });
    }

    /**
     * Clears the flag before calling the listener, so each raise is delivered once.
     */
    public final void notifyWelcomeIfPending() {
        if (welcomeMessagePending) {
            welcomeMessagePending = false;
            getListener().onWelcomePending();
        }
    }

    /**
     * Sets the listener on the caller's thread, delivers a pending welcome immediately, and then
     * loads up to 100 messages on the DB thread for onMessagesLoaded.
     */
    @Override
    public void attachListenerAndLoad(MessagesListener listener, MessagesQueryType queryType, String id) {
        messagesListener = listener;
        notifyWelcomeIfPending();
        ThreadRunner.runOnDbThread(() -> loadMessagesAndNotify(queryType, id));
    }

    @Override
    public DbTask<ArrayList<MessageItem>> getMessagesAsync(MessagesQueryType queryType, String id, int limit, long messageTimeDown, long messageTimeUp) {
        return new DbTask<>(() -> queryMessagesInternal(
                        queryType
                        , id
                        , limit
                        , messageTimeDown
                        , messageTimeUp));
    }

    /**
     * Uses a limit of 100 with no timestamp bounds. The list passed on can be null when no cursor
     * was built.
     */
    private void loadMessagesAndNotify(MessagesQueryType type, String id) {
        ArrayList<MessageItem> messageItemArrayList = queryMessages(type, id, 100, -1L, -1L);
        getListener().onMessagesLoaded(messageItemArrayList);
    }

    private ArrayList<MessageItem> queryMessagesInternal(MessagesQueryType type, String id, int limit, long timestampUpper, long timestampLower) {
        return queryMessages(type, id, limit, timestampUpper, timestampLower);
    }

    /**
     * Returns null, not an empty list, when no cursor was built, for example for a TargetId query
     * with history state CLOSE and zero history days. Each cursor row becomes a MessageItem built
     * from the cursor.
     */
    public ArrayList<MessageItem> queryMessages(MessagesQueryType type, String id, int limit, long timestampUpper, long timestampLower) {
        Cursor cursor;
        ArrayList<MessageItem> messages = null;

        switch (type) {
            case TargetId:
                cursor = buildTargetMessagesCursor(id, limit, timestampUpper, timestampLower);
                break;
            case ConversationId:
                cursor = buildConversationMessagesCursor(id, limit);
                break;
            case DialogId:
                cursor = buildDialogMessagesCursor(id, limit);
                break;
            default:
                cursor = null;
                break;
        }
        if (cursor != null) {
            try {
                messages = new ArrayList<>(cursor.getCount());
                if (cursor.moveToFirst()) {
                    do {
                        messages.add(new MessageItem(cursor));
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        }
        return messages;
    }

    /**
     * Runs blocking lookups through executeSync and amsFiles, so it belongs on a thread where
     * blocking is acceptable. A missing user gives an empty name and title. fileRowId -1 means the
     * file is searched for by the message's row id.
     */
    public final MessageItem createMessageModel(long rowId, Message message, long fileRowId) {
        ConversationInfo conversation = sdkCore.amsUsers.getUserById(message.getOriginatorId()).executeSync();
        String agentFullName = conversation == null ? "" : conversation.getFullName();
        String agentTitle = conversation != null ? conversation.getTitle() : "";
        FileMessage storedImageFile;
        if (fileRowId != -1L) {
            storedImageFile = sdkCore.amsFiles.getFileByRowId(fileRowId);
        } else {
            storedImageFile = sdkCore.amsFiles.getFileByMessageRowId(rowId);
        }
        MessageItem messageModel = new MessageItem(message, agentFullName, storedImageFile);
        messageModel.setAgentTitle(agentTitle);
        return messageModel;
    }

    /**
     * Filters on dialogs.brand_id using the targetId argument. Timestamp bounds and the history
     * settings are added as literals, so only one value is ever bound.
     */
    public final Cursor buildTargetMessagesCursor(String targetId, int limit, long timestampDown, long timestampUp) {
        StringBuilder query = buildMessagesSelectQuery();

        query.append(" WHERE ")
                .append("dialogs").append(".").append("brand_id")
                .append(" = ?");

        if (timestampDown > -1L) {
            query.append(" AND ").append("timeStamp")
                    .append(" <= ").append(timestampDown);
        }

        if (timestampUp > -1L) {
            query.append(" AND ").append("timeStamp")
                    .append(" >= ").append(timestampUp);
        }

        // Build the where condition for open/close conversations, and also their starting point filter (relative to today):

        ConversationViewParams conversationViewParams = sdkCore.getConversationViewParams();
        // Converts days to milliseconds using 86,400,000 per day. Seven days give 604,800,000. A
        // negative day count stays negative and disables the ALL filter below.
        long daysOffsetBack = conversationViewParams.getHistoryConversationsMaxDays() * 86400000L;
        HistoryState historyState = conversationViewParams.getHistoryConversationsStateToDisplay();
        HistoryDateType historyDateType = conversationViewParams.getHistoryConversationMaxDaysType();

        Logger2.instance.info("AmsMessages", "History control API params: \n" +
                " ConversationsHistoryStateToDisplay: " + historyState.toString() + "\n" +
                " ConversationHistoryMaxDaysDateType: " + historyDateType.toString() + "\n" +
                " HistoryConversationsMaxDays: " + conversationViewParams.getHistoryConversationsMaxDays());

        // The cutoff is now minus the history window. The date filters keep closed dialogs whose
        // start or end timestamp is at or after it.
        long longValueOfPeriod = System.currentTimeMillis() - daysOffsetBack;

        switch (historyState) {
            case ALL:
                // A window of zero or more always keeps OPEN dialogs. A positive window also keeps
                // CLOSE dialogs inside the cutoff, giving " AND (state = OPEN OR (state = CLOSE
                // AND ... >= cutoff))". A negative window adds no state filter at all.
                if (daysOffsetBack > -1L) {
                    query.append(" AND ").append("(");
                    query.append("dialogs").append(".").append("state").append(" = ").append(DialogState.OPEN.ordinal());

                    if (daysOffsetBack > 0L) {
                        query.
                                append(" OR ").append("(").
                                append("dialogs").append(".").append("state").append(" = ").append(DialogState.CLOSE.ordinal());
                        appendHistoryDateFilter(historyDateType, query, longValueOfPeriod);
                        query.append(")");
                    }

                    query.append(")");
                }
                break;
            case OPEN:
                query.
                        append(" AND ")
                        .append("dialogs").append(".").append("state")
                        .append(" = ").append(DialogState.OPEN.ordinal());
                break;
            case CLOSE:
                // Zero history days with CLOSE returns no cursor, and queryMessages then returns
                // null. A negative window keeps every CLOSE dialog without any date filter.
                if (daysOffsetBack == 0L) {
                    return null;
                }

                if (daysOffsetBack > 0L) {
                    appendHistoryDateFilter(historyDateType, query, longValueOfPeriod);
                }

                query.append(" AND ").append("dialogs").append(".").append("state")
                        .append(" = ").append(DialogState.CLOSE.ordinal());
                break;
            default:
                break;
        }

        // A positive limit takes the newest N rows (DESC LIMIT) and then sorts them back into
        // ascending order in an outer select. A limit of zero or less returns every match in
        // ascending order.
        if (limit > 0) {
            query = new StringBuilder().append(query)
                    .append(" ORDER BY ").append("timeStamp")
                    .append(" DESC ").append(" LIMIT ").append(limit);
            query = new StringBuilder().append("Select * FROM ( ")
                    .append(query)
                    .append(" ) ORDER BY ").append("timeStamp")
                    .append(" ASC ");
        } else {
            query.append(" ORDER BY ").append("timeStamp")
                    .append(" ASC ");
        }

        return getDatabase().rawQuery(query.toString(), targetId);
    }

    /**
     * Appends a date condition on end_timestamp or start_timestamp depending on the type. Any
     * other type appends nothing.
     */
    public final void appendHistoryDateFilter(HistoryDateType historyDateType, StringBuilder query, long longValueOfPeriod) {
        switch (historyDateType) {
            case endConversationDate:
                query.append(" AND ").append("dialogs").append(".")
                        .append("end_timestamp").append(" >= ").append(longValueOfPeriod);
                break;
            case startConversationDate:
                query.append(" AND ").append("dialogs").append(".")
                        .append("start_timestamp").append(" >= ").append(longValueOfPeriod);
                break;
            default:
                break;
        }
    }

    /**
     * Filters on dialogs.dialog_id. Unlike the target query, ascending order followed by LIMIT
     * keeps the oldest N rows. Only -1 disables the limit, so a limit of 0 returns no rows.
     */
    public final Cursor buildConversationMessagesCursor(String conversationId, int limit) {
        StringBuilder query = buildMessagesJoinQuery();

        query.append(" WHERE ")
                .append("dialogs").append(".").append("dialog_id")
                .append(" = ?")
                .append(" ORDER BY ").append("timeStamp");

        if (limit != -1) {
            query.append(" LIMIT ").append(limit);
        }

        return getDatabase().rawQuery(query.toString(), conversationId);
    }

    /**
     * Filters on messages.dialogId, so rows with no dialogs entry are still returned. LIMIT keeps
     * the oldest N, and only -1 disables it.
     */
    public final Cursor buildDialogMessagesCursor(String dialogId, int limit) {
        StringBuilder query = buildMessagesJoinQuery();

        query.append(" WHERE ")
                .append("messages").append(".").append("dialogId")
                .append(" = ?")
                .append(" ORDER BY ").append("timeStamp");

        if (limit != -1) {
            query.append(" LIMIT ").append(limit);
        }

        return getDatabase().rawQuery(query.toString(), dialogId);
    }

    /**
     * Also joins files through relatedMessageRowID, exposing files._id as file_row_id, so a
     * message with several file rows appears once per file.
     */
    public final StringBuilder buildMessagesSelectQuery() {
        return new StringBuilder().append("select ")
                .append("messages").append(".").append("_id").append(",")
                .append("messages").append(".").append("eventId").append(",")
                .append("messages").append(".").append("originatorId").append(",")
                .append("messages").append(".").append("encryptVer").append(" AS ").append("message_encryptVer").append(",")
                .append("users").append(".").append("encryptVer").append(" AS ").append("user_encryptVer").append(",")
                .append("serverSequence").append(",")
                .append("dialogId").append(",")
                .append("text").append(",")
                .append("contentType").append(",")
                .append("type").append(",")
                .append("status").append(",")
                .append("timeStamp").append(",")
                .append("profileImage").append(",")
                .append("nickname").append(",")
                .append("files").append(".").append("_id").append(" AS ").append("file_row_id").append(",")
                .append("fileType").append(",")
                .append("localUrl").append(",")
                .append("preview").append(",")
                .append("loadStatus").append(",")
                .append("relatedMessageRowID").append(",")
                .append("swiftPath").append(" from ")
                .append("messages").append(" left join ")
                .append("dialogs").append(" on ")
                .append("messages").append(".").append("dialogId")
                .append("=").append("dialogs").append(".").append("dialog_id")
                .append(" left join ").append("users").append(" on ")
                .append("messages").append(".").append("originatorId")
                .append("=").append("users").append(".")
                .append("originatorId")
                .append(" left join ").append("files").append(" on ")
                .append("messages").append(".").append("_id")
                .append("=").append("files").append(".")
                .append("relatedMessageRowID");
    }

    /**
     * Posts updateTempDialogIds to the DB thread. The caller does not wait for it.
     */
    public final void updateTempDialogIdsAsync(String newDialogId, int welcomeMsgServerSeq) {
        ThreadRunner.runOnDbThread(() -> updateTempDialogIds(newDialogId, welcomeMsgServerSeq));
    }

    /**
     * Saves the preview image for the target first. Only when a path comes back is a file row
     * added, synchronously, linked to the message row. A null path adds nothing.
     */
    public final void addFileMessage(long messageItemRowId, String tag, FileInfo fileInfo, String targetId) {
        Logger2.instance.debug("AmsMessages", tag + ": MessagingChatMessage was added. row id: " + messageItemRowId + ". Adding fileMessage to db.");
        String savedPath = FileUtils.savePreviewImage(Infra.instance.getApplicationContext(), fileInfo.getPreview(), targetId);
        Logger2.instance.debug("AmsMessages", tag + ": preview image saved to location: " + savedPath);
        if (savedPath != null) {
            FileMessage fileMessage = new FileMessage(savedPath, fileInfo.getFileType(), null, fileInfo.getRelativePath(), messageItemRowId);
            Logger2.instance.debug("AmsMessages", tag + ": fileMessage was added to db. fileRowId = " + SdkLocator.getInstance().getMessagingController().amsFiles.addFile(messageItemRowId, fileMessage).executeSync().longValue());
        }
    }

    /**
     * Wraps insertOrUpdateMessage in a DbTask that yields the inserted row id, or -1 when an
     * existing row was kept or updated.
     */
    public DbTask<Long> insertOrUpdateMessageAsync(Message message, boolean isScheduleNotification) {
        return new DbTask<>(() -> insertOrUpdateMessage(message, isScheduleNotification));
    }

    /**
     * Without an eventId, one is generated and the row is upserted by dialog and sequence. With an
     * eventId, an existing row is changed only by what buildUpdateValues reports, and -1 is
     * returned for an existing row, whether or not it changed. An eventId not yet stored is
     * inserted.
     */
    private Long insertOrUpdateMessage(Message message, boolean isScheduleNotification) {
        long rowId;
        boolean isDialogEvent = TextUtils.isEmpty(message.getEventId());
        if (isDialogEvent) {
            Logger2.instance.info("AmsMessages", "Received new message without event id, generating new one.. ");
            message.setEventId(TimeUtils.generateUniqueId());

            String selectionQuery = "dialogId = ? AND serverSequence = ?";
            // The first value set, with eventId, is used when no row matches dialog and sequence.
            // The second, without eventId, is used when one does, so the existing row keeps its
            // eventId.
            rowId = getDatabase().insertOrUpdate(buildMessageValuesWithEvent(message),
                    buildMessageValues(message),
                    selectionQuery,
                    new String[]{message.getDialogId(), String.valueOf(message.getServerSequence())}
            );
            Logger2.instance.debug("AmsMessages", "Insert or Update message: " + Logger2.instance.mask(message) + " rowId = " + rowId);
        } else {
            Cursor cursor = getDatabase().query(null,
                    "eventId = ?",
                    new String[]{message.getEventId()},
                    null,
                    null,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                ContentValues contentValues = buildUpdateValues(message, cursor);
                if (contentValues.size() > 0) {
                    getDatabase().update(contentValues,
                            "eventId=?",
                            new String[]{String.valueOf(message.getEventId())});
                    rowId = -1L;
                    Logger2.instance.debug("AmsMessages", "Adding message: This message was update with message: " + Logger2.instance.mask(message) + " rowId = " + rowId);
                } else {
                    rowId = -1L;
                    Logger2.instance.debug("AmsMessages", "Adding message: Skip add\\update this message since its already exist" + Logger2.instance.mask(message) + " rowId = " + rowId);
                }
            } else {
                rowId = getDatabase().insert(buildMessageValuesWithEvent(message));
                Logger2.instance.debug("AmsMessages", "Adding message: " + Logger2.instance.mask(message) + " rowId = " + rowId);
            }
            if (cursor != null) {
                cursor.close();
            }
        }

        // A new row is reported as added. For an existing row, the updated row is re-read and
        // reported. When the eventId was generated here, the eventId stored for that dialog and
        // sequence is looked up first, because an update kept the row's original eventId.
        if (isScheduleNotification) {
            if (rowId != -1L) {
                getListener().onMessageAdded(createMessageModel(rowId, message, -1L));
            } else {
                String messageEventId = message.getEventId();
                if (isDialogEvent) {
                    Logger2.instance.debug("AmsMessages", "Updating message that originally didn't have event id. ");
                    messageEventId = getEventIdByDialogSequence(message.getDialogId(), message.getServerSequence());
                }
                if (!TextUtils.isEmpty(messageEventId)) {
                    notifyMessageByEventId(messageEventId);
                }
            }
        }
        return rowId;
    }

    /**
     * Skipped for closed dialogs. Only AGENT, AGENT_STRUCTURED_CONTENT and AGENT_URL messages are
     * considered. The held message is replaced when none is held or the event's is newer. With
     * none held, even a null result from fromEvent is stored.
     */
    public final void addQuickRepliesFromEvent(String brandId, MessageEvent messageEvent, Message.MessageType type, String dialogId) {
        if (SdkLocator.getInstance().getMessagingController().isDialogClosed(dialogId)) {
            Logger2.instance.debug("AmsMessages", "getQuickRepliesFromEvent: conversation is closed, not adding QuickReplies message");
            return;
        }
        if (type == Message.MessageType.AGENT || type == Message.MessageType.AGENT_STRUCTURED_CONTENT || type == Message.MessageType.AGENT_URL) {
            QuickRepliesMessage qrMessageFromEvent = QuickRepliesMessage.fromEvent(brandId, messageEvent);
            Logger2.instance.debug("AmsMessages", "getQuickRepliesFromEvent: Message is from agent, try to get QuickReplies string from event");
            if (quickRepliesMessage == null || (qrMessageFromEvent != null && qrMessageFromEvent.isNewerThan(quickRepliesMessage))) {
                StringBuilder sb = new StringBuilder();
                sb.append("QuickReplies message is newer than the current one. New one: ");
                sb.append(qrMessageFromEvent != null ? qrMessageFromEvent.toString() : "null");
                Logger2.instance.debugWithCategory("AmsMessages", LogCategory.QUICK_REPLIES, sb.toString());
                quickRepliesMessage = qrMessageFromEvent;
            }
        }
    }

    @Override
    public QuickRepliesMessage getQuickRepliesMessage(String brandId) {
        if (quickRepliesMessage == null) {
            quickRepliesMessage = QuickRepliesMessage.loadFromSharedPrefs(brandId);
        }
        return quickRepliesMessage;
    }

    @Override
    public void resetQuickRepliesHolder() {
        Logger2.instance.debug("AmsMessages", "resetQuickRepliesMessageHolder: resetting QuickRepliesMessageHolder");
        quickRepliesMessage = null;
    }

    /**
     * ACCEPT maps to RECEIVED, READ and ACTION to READ, VIEWED to VIEWED, SUBMITTED to SUBMITTED,
     * and ERROR and ABORTED to ERROR. Any other action gives null, which the notification batch
     * logs and skips.
     */
    public final Message.MessageStatus mapActionToStatus(MessageAction action) {
        Message.MessageStatus mMessageStatus;
        switch (action) {
            case ACCEPT:
                mMessageStatus = Message.MessageStatus.RECEIVED;
                break;
            case READ:
            case ACTION:
                mMessageStatus = Message.MessageStatus.READ;
                break;
            case VIEWED:
                mMessageStatus = Message.MessageStatus.VIEWED;
                break;
            case SUBMITTED:
                mMessageStatus = Message.MessageStatus.SUBMITTED;
                break;
            case ERROR:
            case ABORTED:
                mMessageStatus = Message.MessageStatus.ERROR;
                break;
            default:
                mMessageStatus = null;
                break;
        }
        return mMessageStatus;
    }

    @Override
    public String resolveBrandName(String brandId) {
        return sdkCore.getBrandName(brandId);
    }

    @Override
    public Conversation getUser(String originatorId) {
        return sdkCore.amsUsers.getUserById(originatorId).executeSync();
    }

    public DbTask<String> getLastOutboundTextAsync() {
        return new DbTask<>(() -> getLastOutboundText());
    }

    /**
     * Reads the text of the -5 row under KEY_WELCOME_DIALOG_ID and decrypts it with
     * EncryptionVersion.VERSION_1, without reading that row's encryptVer. Returns null when no
     * such row exists.
     */
    private String getLastOutboundText() {
        String lastOutboundMessageText = null;
        Cursor cursor = getDatabase().rawQuery("SELECT text FROM messages WHERE serverSequence =? AND dialogId =?",
                -5, "KEY_WELCOME_DIALOG_ID");
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    lastOutboundMessageText = EncryptionUtils.decrypt(EncryptionVersion.VERSION_1, cursor.getString(cursor.getColumnIndex("text")));
                }
            } finally {
                cursor.close();
            }
        }
        return lastOutboundMessageText;
    }

    public void onCleanup() {
    }

    /**
     * true fires onLoadStarted, and false fires onLoaded.
     */
    private void applyLoadingState(boolean isLoading) {
        if (isLoading) {
            getListener().onLoadStarted();
        } else {
            getListener().onLoaded();
        }
    }

    /**
     * Never returns null, so callers can invoke callbacks without checking whether a listener is
     * attached.
     */
    public final MessagesListener getListener() {
        MessagesListener listener = this.messagesListener;
        if (listener != null) {
            return listener;
        }
        return defaultListener;
    }

    /**
     * Builds "dialogId =? AND status <? AND serverSequence <=? AND serverSequence >? " with
     * arguments [dialogId, ordinal, sequence, "-1"]. For READ up to 10, this moves rows with
     * sequences 0 to 10 whose status ordinal is below READ's. Negative placeholder sequences are
     * never touched, and a status is never lowered.
     */
    public final DbUpdateOperation buildStatusUpdate(String dialogId, Message.MessageStatus messageState, int serverSequence) {
        ContentValues values = new ContentValues();
        StringBuilder where = new StringBuilder();
        values.put("status", Integer.valueOf(messageState.ordinal()));
        String[] whereArgs = {String.valueOf(dialogId), String.valueOf(messageState.ordinal()), String.valueOf(serverSequence), String.valueOf(-1)};
        where.append("dialogId").append(" =? AND ").append("status").append(" <? AND ")
                .append("serverSequence").append(" <=? AND ").append("serverSequence").append(" >? ");
        return new DbUpdateOperation(values, where.toString(), whereArgs);
    }

    /**
     * Fills the caller's values, where clause and arguments in place. whereArgs must hold count
     * plus 2 entries, and only the first count entries of sequences are read. With count 3, the
     * clause ends "serverSequence in (?,?,?)" and the arguments are [dialogId, ordinal, s0, s1,
     * s2].
     */
    public final void fillStatusUpdateQuery(String dialogId, int[] sequences, Message.MessageStatus messageState, int count, ContentValues values, StringBuilder where, String[] whereArgs) {
        values.put("status", Integer.valueOf(messageState.ordinal()));
        whereArgs[0] = String.valueOf(dialogId);
        whereArgs[1] = String.valueOf(messageState.ordinal());
        where.append("dialogId");
        where.append(" =? AND ");
        where.append("status");
        where.append(" <?  AND ");
        where.append("serverSequence");
        where.append(" in (");
        for (int i = 0; i < count; i++) {
            whereArgs[i + 2] = String.valueOf(sequences[i]);
            where.append("?");
            if (i != count - 1) {
                where.append(",");
            }
        }
        where.append(")");
    }

    public DbTask<Integer> clearAllMessagesAsync(String id) {
        return new DbTask<>(() -> clearAllMessages(id));
    }

    public DbTask<Integer> clearClosedConversationMessagesAsync(String targetId) {
        return new DbTask<>(() -> clearClosedConversationMessages(targetId));
    }

    /**
     * Passes no condition to delete, so every row of the table is removed whatever id is given.
     * The id is only forwarded to onMessagesCleared. Returns the deleted count.
     */
    private Integer clearAllMessages(String id) {
        int cleared = getDatabase().delete(null, null);
        Logger2.instance.debug("AmsMessages", "clearAllMessages from messages table");
        getListener().onMessagesCleared(id);
        return cleared;
    }

    /**
     * Deletes the messages picked by the subquery below, reports the target through
     * onClosedMessagesCleared, and returns the number deleted.
     */
    private Integer clearClosedConversationMessages(String targetId) {
        String[] whereArgs = {targetId, String.valueOf(DialogStateType.CLOSE.ordinal()), "KEY_WELCOME_DIALOG_ID"};
        // AND binds tighter than OR, so the subquery takes messages of CLOSE dialogs for the
        // target, plus messages whose dialogId is KEY_WELCOME_DIALOG_ID, across the messages and
        // dialogs join.
        String deleteCondition = "_id in (select m._id from messages m, dialogs d where d.target_id=? and d.state=? and d.dialog_id=m.dialogId or m.dialogId=?)";

        int cnt = getDatabase().delete(deleteCondition, whereArgs);
        Logger2.instance.debug("AmsMessages", "clearMessagesOfClosedConversations: removed: " + cnt +
                " where: " + deleteCondition + ", whereArgs: " + Arrays.toString(whereArgs));
        getListener().onClosedMessagesCleared(targetId);

        return cnt;
    }

}
