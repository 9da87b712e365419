// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.messaging.model;

import java.util.ArrayList;

import unnamed.Conversation;
import unnamed.DbTask;
import unnamed.QuickRepliesMessage;

/** The message store as the chat screen uses it. */
public interface MessageStore {
    void removeCoBrowseMessagesAsync();

    boolean hasListener();

    void clearListener();

    void attachListenerAndLoad(AmsMessageStore.MessagesListener listener, AmsMessageStore.MessagesQueryType queryType, String id);

    DbTask<ArrayList<MessageItem>> getMessagesAsync(AmsMessageStore.MessagesQueryType queryType, String id, int limit, long messageTimeDown, long messageTimeUp);

    QuickRepliesMessage getQuickRepliesMessage(String brandId);

    void resetQuickRepliesHolder();

    String resolveBrandName(String brandId);

    Conversation getUser(String originatorId);
}
