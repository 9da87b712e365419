/*
 * Holds one chat message, looked up by id from a DataManager resolved lazily through Koin, and
 * exposes its parts as display text. Until loadMessage finds a message, the text getters return
 * empty strings and hasMessage returns false. Clicking the action emits a completion event through
 * the completion live data.
 */
package unnamed;

import org.koin.core.Koin;

public final class SingleMessageViewModel extends BaseViewModel implements KoinAware {
    public final String messageId;
    public final LazyValue repository;
    public ChatMessage singleMessage;
    public final SingleEventLiveData<Void> completion = new SingleEventLiveData();

    public SingleMessageViewModel(String messageId) {
        super();
        this.messageId = messageId;
        // The repository is not resolved here; RepositoryInitializer runs on the first
        // getRepository call.
        this.repository = Lazies.lazy(LazyMode.SYNCHRONIZED, new RepositoryInitializer(this, (KoinQualifier)null, (Producer)null));
    }

    @Override
    public Koin getKoin() {
        return KoinAware.DefaultImpls.getKoin(this);
    }

    public final boolean hasMessage() {
        ChatMessage message = this.singleMessage;
        boolean result;
        if (message != null) {
            if (message == null) {
                NullChecks.throwUninitialized("singleMessage");
            }

            result = message.hasContent();
        } else {
            result = false;
        }

        return result;
    }

    public final SingleEventLiveData<Void> getCompletion() {
        return this.completion;
    }

    public final String getTitle() {
        ChatMessage message = this.singleMessage;
        String title = "";
        if (message != null) {
            if (message == null) {
                NullChecks.throwUninitialized("singleMessage");
            }

            // A null title from the message still yields the empty string.
            String messageTitle = message.getTitle();
            if (messageTitle != null) {
                title = messageTitle;
            }
        }

        return title;
    }

    public final String getBody() {
        ChatMessage message = this.singleMessage;
        String body;
        if (message != null) {
            if (message == null) {
                NullChecks.throwUninitialized("singleMessage");
            }

            // Unlike the title and footer, the body is returned as is, so a message that reports a
            // null body yields null here.
            body = message.getBody();
        } else {
            body = "";
        }

        return body;
    }

    public final String getFooter() {
        ChatMessage message = this.singleMessage;
        String footer = "";
        if (message != null) {
            if (message == null) {
                NullChecks.throwUninitialized("singleMessage");
            }

            String messageFooter = message.getFooter();
            if (messageFooter != null) {
                footer = messageFooter;
            }
        }

        return footer;
    }

    /** The detail screen's text under the title: the message's body. */
    public final String getSubtitle() {
        return getBody();
    }

    /** Whether the detail screen shows the message's card (with its action): a message was found. */
    public final boolean hasUnreadUserMessage() {
        return hasMessage();
    }

    /** The card's action button: the screen opens the message's website. */
    public final void onActionClick() {
        notifyCompleted();
    }

    public final void notifyCompleted() {
        // Emits null, the only value a Void event can carry; observers react to the emission
        // itself.
        this.completion.emit(null);
    }

    public final void loadMessage() {
        String id = this.messageId;
        // A null id means no lookup runs, and a lookup that finds nothing keeps any message loaded
        // earlier instead of clearing it.
        if (id != null) {
            ChatMessage message = this.getRepository().findMessage(id);
            if (message != null) {
                this.singleMessage = message;
            }
        }

    }

    public final DataManager getRepository() {
        return (DataManager)this.repository.getValue();
    }
}
