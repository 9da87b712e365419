// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.messaging.model;

import android.database.Cursor;

import com.evdedex.infra.utils.EncryptionVersion;

import unnamed.EncryptionUtils;
import unnamed.FileMessage;

/** A message as the chat list shows it: the message, its sender's name and title, its file. */
public class MessageItem {
    public final Message message;
    public final String agentFullName;
    public final FileMessage fileMessage;
    public String agentTitle;

    public MessageItem(Message message, String agentFullName, FileMessage fileMessage) {
        this.message = message;
        this.agentFullName = agentFullName;
        this.fileMessage = fileMessage;
    }

    /** From a row of the store's messages-users-files join. */
    public MessageItem(Cursor cursor) {
        EncryptionVersion version = EncryptionVersion.fromInt(cursor.getInt(cursor.getColumnIndex("message_encryptVer")));
        this.message = new Message(
                cursor.getString(cursor.getColumnIndex("originatorId")),
                EncryptionUtils.decrypt(version, cursor.getString(cursor.getColumnIndex("text"))),
                cursor.getLong(cursor.getColumnIndex("timeStamp")),
                cursor.getString(cursor.getColumnIndex("dialogId")),
                cursor.getString(cursor.getColumnIndex("eventId")),
                Message.MessageType.values()[cursor.getInt(cursor.getColumnIndex("type"))],
                Message.MessageStatus.values()[cursor.getInt(cursor.getColumnIndex("status"))],
                cursor.getInt(cursor.getColumnIndex("serverSequence")),
                cursor.getString(cursor.getColumnIndex("contentType")),
                version);
        this.message.setLocalId(cursor.getLong(cursor.getColumnIndex("_id")));
        this.agentFullName = cursor.getString(cursor.getColumnIndex("nickname"));
        int fileRow = cursor.getColumnIndex("file_row_id");
        // The dialog and conversation queries join no files table.
        if (fileRow >= 0 && !cursor.isNull(fileRow)) {
            FileMessage file = new FileMessage(
                    cursor.getString(cursor.getColumnIndex("preview")),
                    cursor.getString(cursor.getColumnIndex("fileType")),
                    cursor.getString(cursor.getColumnIndex("localUrl")),
                    cursor.getString(cursor.getColumnIndex("swiftPath")),
                    cursor.getLong(cursor.getColumnIndex("relatedMessageRowID")));
            file.fileRowId = cursor.getLong(fileRow);
            this.fileMessage = file;
        } else {
            this.fileMessage = null;
        }
    }

    public void setAgentTitle(String agentTitle) {
        this.agentTitle = agentTitle;
    }
}
