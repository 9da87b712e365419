// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.messaging.model.AmsMessageStore;
import com.evdedex.messaging.model.FormInfo;
import com.evdedex.messaging.model.Message;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The SDK's messaging controller: the message store and the dialogs, users, files, accounts and
 * forms it reads. Making one registers it with SdkLocator.
 */
public class ClockRequestHolder {
    /**
     * Created in the constructor, not here, because the store is given this controller.
     */
    public final AmsMessageStore messages;
    /**
     * One of each table and helper is created with every controller; the fields are final, so
     * later code can fill them but not replace them.
     */
    public final Dialogs amsDialogs = new Dialogs();
    public final Conversations amsConversations = new Conversations();
    public final Files amsFiles = new Files();
    public final Users amsUsers = new Users();
    public final AccountsController accountsController = new AccountsController();
    public final FormsManager formsManager = new FormsManager();
    public final SocketParams socketParams = new SocketParams();
    public final BrandSettings brandSettings = new BrandSettings();
    /**
     * Maps a brand id to its display name; getBrandName falls back to the id itself when no name
     * is stored.
     */
    public final Map<String, String> brandNames = new HashMap<>();
    /**
     * getInProgressUploadRowIds reads this set while holding the set's own lock; any code that
     * adds or removes ids has to hold the same lock, since a HashSet does no locking of its own.
     */
    public final Set<Long> inProgressUploadRowIds = new HashSet<>();
    /**
     * Starts as new ConversationViewParams(false); the field is public and not final, so callers
     * may replace it, and the getter returns whatever value is current.
     */
    public ConversationViewParams conversationViewParams = new ConversationViewParams(false);

    public ClockRequestHolder() {
        // The field initializers have already run, so every table and map exists when the store
        // receives this controller; only messages itself is still unset while the AmsMessageStore
        // constructor runs.
        messages = new AmsMessageStore(this);
        // Each new controller overwrites the one SdkLocator held before.
        SdkLocator.getInstance().messagingController = this;
    }

    public ConversationViewParams getConversationViewParams() {
        return conversationViewParams;
    }

    public String getBrandName(String brandId) {
        String name = brandNames.get(brandId);
        // E.g. with no entry for "b1", getBrandName("b1") returns "b1".
        return name != null ? name : brandId;
    }

    /** Row ids of file messages being uploaded, comma separated; empty when none. */
    public String getInProgressUploadRowIds() {
        // The join iterates while the lock is held, so a concurrent change cannot break the
        // iteration; e.g. ids 4 and 9 give "4,9", in HashSet order, which need not be the order
        // the ids were added.
        synchronized (inProgressUploadRowIds) {
            return TextUtils.join(",", inProgressUploadRowIds);
        }
    }

    public boolean isDialogClosed(String dialogId) {
        // Queries the dialogs table on the calling thread.
        return amsDialogs.isClosed(dialogId);
    }

    /** Sends a pending message again; the stand-in server takes it at once, so it becomes SENT. */
    public void resendMessage(String eventId, String dialogId, long fileRowId, Message.MessageType messageType) {
        Logger2.instance.debug("MessagingController", "resendMessage " + eventId + " in " + dialogId + " (" + messageType + ")");
        // The message is found by eventId alone and marked SENT; dialogId and messageType appear
        // only in the log.
        messages.updateMessageStateByEventIdAsync(eventId, Message.MessageStatus.SENT);
    }

    /** No answer came for a dialog's messages in time. */
    public void onMessageTimeout(String dialogId) {
        // Only logs a warning; no message or dialog state changes.
        Logger2.instance.warn("MessagingController", "onMessageTimeout for dialog " + dialogId);
    }

    /** The dialogs table: one row a dialog, with its conversation, brand, target and state. */
    public static class Dialogs extends BaseDbTable {
        public Dialogs() {
            super("dialogs");
        }

        public boolean isClosed(String dialogId) {
            // Selects only the state column of the row whose dialog_id matches.
            Cursor cursor = getDatabase().query(new String[]{"state"}, "dialog_id = ?", new String[]{dialogId}, null, null, null);
            try {
                // A dialog counts as closed only when a row exists and its state equals the
                // ordinal of DialogState.CLOSE, so state is stored as an enum ordinal; a missing
                // dialog counts as open. The finally closes the cursor on every path, including an
                // exception from getInt.
                return cursor.moveToFirst() && cursor.getInt(0) == DialogState.CLOSE.ordinal();
            } finally {
                cursor.close();
            }
        }

        public DbTask<Boolean> hasWelcomeDialog() {
            // The query sits in a lambda handed to DbTask, so it runs when the task runs; the
            // result is true when a row has the fixed dialog id KEY_WELCOME_DIALOG_ID.
            return new DbTask<>(() -> {
                Cursor cursor = getDatabase().query(new String[]{"_id"}, "dialog_id = ?", new String[]{"KEY_WELCOME_DIALOG_ID"}, null, null, null);
                try {
                    return cursor.moveToFirst();
                } finally {
                    cursor.close();
                }
            });
        }

        /** An agent wrote: the dialog is no longer waiting for one. */
        public void onAgentMessageReceived(String targetId) {
            // Only logs; the table is left unchanged.
            Logger2.instance.debug("AmsDialogs", "agent message received for " + targetId);
        }
    }

    /** The conversations: an agent's message ends the wait for one. */
    public static class Conversations {
        public void onAgentMessageReceived(String targetId) {
            Logger2.instance.debug("AmsConversations", "agent message received for " + targetId);
        }
    }

    /** The files table: one row a file message. */
    public static class Files extends BaseDbTable {
        public Files() {
            super("files");
        }

        /**
         * Shared by both lookups: the first matching row becomes a FileMessage, or null when none
         * matches; the long argument is bound as a string.
         */
        private FileMessage first(String where, long arg) {
            // A null column list selects every column, which the getColumnIndex calls below rely
            // on.
            Cursor cursor = getDatabase().query(null, where, new String[]{String.valueOf(arg)}, null, null, null);
            try {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                FileMessage file = new FileMessage(
                        cursor.getString(cursor.getColumnIndex("preview")),
                        cursor.getString(cursor.getColumnIndex("fileType")),
                        cursor.getString(cursor.getColumnIndex("localUrl")),
                        cursor.getString(cursor.getColumnIndex("swiftPath")),
                        cursor.getLong(cursor.getColumnIndex("relatedMessageRowID")));
                // The row id is set after construction because the FileMessage constructor takes
                // no row id.
                file.fileRowId = cursor.getLong(cursor.getColumnIndex("_id"));
                return file;
            } finally {
                cursor.close();
            }
        }

        public FileMessage getFileByRowId(long rowId) {
            return first("_id = ?", rowId);
        }

        public FileMessage getFileByMessageRowId(long messageRowId) {
            return first("relatedMessageRowID = ?", messageRowId);
        }

        public DbTask<Long> addFile(long messageRowId, FileMessage fileMessage) {
            // The insert runs inside the task; the new row id is both returned and written back
            // into fileMessage, so the caller's object knows its row.
            return new DbTask<>(() -> {
                ContentValues values = new ContentValues();
                values.put("fileType", fileMessage.getFileType());
                values.put("localUrl", fileMessage.getLocalUrl());
                values.put("preview", fileMessage.getPreview());
                // getSwiftUri goes into the swiftPath column, the column that first() reads back
                // as the fourth constructor argument.
                values.put("swiftPath", fileMessage.getSwiftUri());
                values.put("relatedMessageRowID", messageRowId);
                long rowId = getDatabase().insert(values);
                fileMessage.fileRowId = rowId;
                return rowId;
            });
        }
    }

    /** The users table: the chat's participants. */
    public static class Users extends BaseDbTable {
        public Users() {
            super("users");
        }

        /** Keeps a participant's name as the chat server sends it (an agent's, with their first message); the chat shows it. */
        public void saveUser(String originatorId, String nickname) {
            ContentValues values = new ContentValues();
            values.put("originatorId", originatorId);
            values.put("nickname", nickname);
            // The same two values serve as insert and update, matched on originatorId;
            // profileImage, firstName, lastName and title are not written here.
            getDatabase().insertOrUpdate(values, values, "originatorId = ?", new String[]{originatorId});
        }

        public DbTask<ConversationInfo> getUserById(String originatorId) {
            return new DbTask<>(() -> {
                Cursor cursor = getDatabase().query(null, "originatorId = ?", new String[]{originatorId}, null, null, null);
                try {
                    // A missing participant makes the task give null, not an empty user.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    ConversationInfo user = new ConversationInfo();
                    // originatorId comes from the argument, not from the cursor.
                    user.originatorId = originatorId;
                    user.nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                    user.profileImage = cursor.getString(cursor.getColumnIndex("profileImage"));
                    user.firstName = cursor.getString(cursor.getColumnIndex("firstName"));
                    user.lastName = cursor.getString(cursor.getColumnIndex("lastName"));
                    user.title = cursor.getString(cursor.getColumnIndex("title"));
                    return user;
                } finally {
                    cursor.close();
                }
            });
        }
    }

    /** Each brand's connection address and token. */
    public static class AccountsController {
        /**
         * Plain HashMaps with no locking, unlike BrandSettings and Forms, whose methods
         * synchronize; both getters return null for an unknown brand.
         */
        public final Map<String, String> connectionUrls = new HashMap<>();
        public final Map<String, String> tokens = new HashMap<>();

        public String getConnectionUrl(String brandId) {
            return connectionUrls.get(brandId);
        }

        public String getToken(String brandId) {
            return tokens.get(brandId);
        }
    }

    /** Each brand's app key. */
    public static class BrandSettings {
        public final Map<String, String> appKeys = new HashMap<>();

        /**
         * Reads under this object's lock; gives null for an unknown brand.
         */
        public synchronized String getAppKey(String brandId) {
            return appKeys.get(brandId);
        }
    }

    /** The forms agents invited the user to fill. */
    public static class FormsManager {
        public final Forms forms = new Forms();
    }

    /** Forms by invitation id. */
    public static class Forms {
        /**
         * Public map; put, get and updateSubmission each lock this Forms object around their
         * access.
         */
        public final Map<String, FormInfo> byInvitationId = new HashMap<>();

        public synchronized void put(String invitationId, FormInfo formInfo) {
            byInvitationId.put(invitationId, formInfo);
        }

        public synchronized FormInfo get(String invitationId) {
            return byInvitationId.get(invitationId);
        }

        /**
         * Changes the stored FormInfo in place; an unknown invitation id is ignored, and no entry
         * is created.
         */
        public synchronized void updateSubmission(String invitationId, String submissionId) {
            FormInfo formInfo = byInvitationId.get(invitationId);
            if (formInfo != null) {
                // The FormInfo object itself is changed, so any holder of the object that get
                // returned sees the new submissionId.
                formInfo.submissionId = submissionId;
            }
        }
    }
}
