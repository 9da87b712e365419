// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.messaging.model.AmsMessageStore;
import com.evdedex.messaging.model.Message;
import com.evdedex.messaging.model.MessageItem;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The SDK's conversation screen: the open conversation's messages from the SDK's store, a text box
 * and a send button. It listens to the store (AmsMessageStore.MessagesListener) while shown.
 */
public class ConversationFragment extends Fragment implements AmsMessageStore.MessagesListener {
    public TextView messagesView;
    public EditText input;
    public Button sendButton;
    private final Handler main = new Handler(Looper.getMainLooper());

    private static MessagingApi messaging() {
        return MessagingFactory.getInstance().getMessaging();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        messagesView = new TextView(inflater.getContext());
        input = new EditText(inflater.getContext());
        input.setHint("Type a message");
        sendButton = new Button(inflater.getContext());
        sendButton.setText("Send");
        sendButton.setOnClickListener(v -> send());
        root.addView(messagesView);
        root.addView(input);
        root.addView(sendButton);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MessagingApi messaging = messaging();
        if (messaging.conversationId != null) {
            messaging.getStore().attachListenerAndLoad(this, AmsMessageStore.MessagesQueryType.DialogId, messaging.conversationId);
        }
        refresh();
    }

    @Override
    public void onDestroyView() {
        messaging().getStore().clearListener();
        super.onDestroyView();
    }

    /** Stores the typed text as the consumer's next message in the open conversation; blank text is not sent. */
    public void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        MessagingApi messaging = messaging();
        String dialogId = messaging.openConversation();
        AmsMessageStore store = messaging.getStore();
        ArrayList<MessageItem> items = store.getMessagesAsync(AmsMessageStore.MessagesQueryType.DialogId, dialogId, -1, -1, -1).executeSync();
        int sequence = items == null ? 0 : items.size();
        store.insertOrUpdateMessageAsync(new Message("consumer", text, System.currentTimeMillis(), dialogId, UUID.randomUUID().toString(),
                Message.MessageType.CONSUMER, Message.MessageStatus.SENT, sequence, "text/plain", EncryptionVersion.NONE), false).executeSync();
        input.setText("");
        refresh();
    }

    /** Shows the open conversation's messages, one a line. */
    public void refresh() {
        MessagingApi messaging = messaging();
        ArrayList<MessageItem> items = messaging.conversationId == null ? null
                : messaging.getStore().getMessagesAsync(AmsMessageStore.MessagesQueryType.DialogId, messaging.conversationId, -1, -1, -1).executeSync();
        StringBuilder lines = new StringBuilder();
        if (items != null) {
            for (MessageItem item : items) {
                String who = item.message.getMessageType() == Message.MessageType.CONSUMER ? "You" : String.valueOf(item.agentFullName);
                lines.append(who).append(": ").append(item.message.getMessage()).append('\n');
            }
        }
        messagesView.setText(lines.length() == 0 ? "No messages yet." : lines.toString().trim());
    }

    private void refreshLater() {
        main.post(() -> {
            if (messagesView != null) {
                refresh();
            }
        });
    }

    @Override
    public void onMessagesLoaded(ArrayList<MessageItem> messageItems) {
        refreshLater();
    }

    @Override
    public void onMessageAdded(MessageItem messageItem) {
        refreshLater();
    }

    @Override
    public void onMessageUpdated(MessageItem messageItem) {
        refreshLater();
    }

    @Override
    public void onMessagesUpdated(long minTimestamp, long maxTimestamp) {
        refreshLater();
    }

    @Override
    public void onMessagesCleared(String id) {
        refreshLater();
    }

    @Override
    public void setLoaded(boolean isLoaded) {
    }

    @Override
    public void onFirstMessagesQueried(long minTimestamp, long maxTimestamp) {
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onClosedMessagesCleared(String targetId) {
        refreshLater();
    }

    @Override
    public void onWelcomePending() {
    }
}
