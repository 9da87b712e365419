// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.messaging.model;

import java.util.ArrayList;

/** What the store tells when no screen listens: nothing. */
public class DefaultMessagesListener implements AmsMessageStore.MessagesListener {
    @Override public void setLoaded(boolean isLoaded) { }
    @Override public void onMessagesUpdated(long minTimestamp, long maxTimestamp) { }
    @Override public void onFirstMessagesQueried(long minTimestamp, long maxTimestamp) { }
    @Override public void onLoaded() { }
    @Override public void onLoadStarted() { }
    @Override public void onClosedMessagesCleared(String targetId) { }
    @Override public void onMessagesLoaded(ArrayList<MessageItem> messageItems) { }
    @Override public void onWelcomePending() { }
    @Override public void onMessageAdded(MessageItem messageItem) { }
    @Override public void onMessagesCleared(String id) { }
    @Override public void onMessageUpdated(MessageItem messageItem) { }
}
