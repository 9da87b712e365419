/*
 * Captures a SessionHandler together with its conversation settings, event callbacks and request
 * params, so that the static SessionHandler.c call can be handed around as a Runnable and run
 * later. Nothing happens at construction; all work is done in run.
 */
package unnamed;

public final class DelegatingTask2 implements Runnable {
    public final SessionHandler sessionHandler;
    public final ConversationSettings conversationSettings;
    public final EventCallbacks eventCallbacks;
    public final RequestParams requestParams;

    public DelegatingTask2(SessionHandler sessionHandler, ConversationSettings conversationSettings, EventCallbacks eventCallbacks, RequestParams requestParams) {
        this.sessionHandler = sessionHandler;
        this.conversationSettings = conversationSettings;
        this.eventCallbacks = eventCallbacks;
        this.requestParams = requestParams;
    }

    /**
     * Returns the task typed as a plain Runnable. The four arguments are stored as given and are
     * only used when run is called.
     */
    public static Runnable create(SessionHandler sessionHandler, ConversationSettings conversationSettings, EventCallbacks eventCallbacks, RequestParams requestParams) {
        return new DelegatingTask2(sessionHandler, conversationSettings, eventCallbacks, requestParams);
    }

    @Override
    public final void run() {
        // c is static, so the captured handler is passed explicitly as its first argument.
        SessionHandler.c(this.sessionHandler, this.conversationSettings, this.eventCallbacks, this.requestParams);
    }
}
