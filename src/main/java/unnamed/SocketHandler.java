/*
 * Drives one socket connection through two serial queues. Caller requests such as connect,
 * disconnect, send and shutdown run one at a time on requestExecutor. Incoming messages and final
 * close handling run on responseExecutor. The connection object gets this handler as its callback:
 * onSuccess updates the shared state and arms or cancels a five-second force-close timer, and
 * onStart parses each text message as JSON, finds a parser by type and request id, and hands the
 * result to the owning request. After shutdown disposes the handler, state is null and the
 * callbacks and handleConnect log and return.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketHandler implements ResultCallback {
    private static final String TAG = "SocketHandler";

    public SocketCallback callback;
    public SocketWrapperApi connection;
    /**
     * Holds the pending force-close task between a CLOSING and a CLOSED report, so CLOSED can
     * cancel it.
     */
    public Runnable closeTimeoutTask = null;
    /**
     * Runs connect, disconnect, send, dispose and the close timeout one at a time, in submission
     * order.
     */
    public SerialExecutor requestExecutor = new SerialExecutor("SocketHandler_Requests");
    public SerialExecutor responseExecutor = new SerialExecutor("SocketHandler_Responses");
    /**
     * Set to null by disposeHandler, and other methods read that null as a closed handler.
     */
    public SocketStateManager state = new SocketStateManager();

    public SocketHandler(SocketCallback callback) {
        this.callback = callback;
    }

    private void runConnect(ConnectionParams connectionParams) {
        handleConnect(connectionParams);
    }

    private void disconnectInternal() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /**
     * Queued by shutdown as the last request task; the null check on state makes any later dispose
     * do nothing.
     */
    private void disposeHandler() {
        Logger.INSTANCE.info("SocketHandler", "dispose SocketHandler");
        if (state != null) {
            if (connection != null) {
                connection.disconnect();
            }
            state.dispose();
            requestExecutor.shutdown();
            responseExecutor.shutdown();
            requestExecutor = null;
            responseExecutor = null;
            state = null;
            connection = null;
        }
    }

    /**
     * If CLOSED arrived before the timer fired, state is no longer CLOSING and nothing is forced.
     */
    private void onCloseTimeout() {
        if (state.getState() == SocketState.CLOSING) {
            Logger.INSTANCE.debug(TAG, "onStateChanged timeout expired on state CLOSING. force closing socket. ");
            finalizeClosing();
        }
    }

    @Override
    public void onError(String error, int closeReason) {
        // A local copy ensures the manager that was checked for null is the one notified, even if
        // dispose runs on another thread.
        SocketStateManager currentState = state;
        if (currentState == null) {
            Logger.INSTANCE.debug(TAG, "Can't notify error. Connection is closed.");
            return;
        }
        currentState.notifyDisconnected(error, closeReason);
    }

    @Override
    public void onSuccess(SocketState newState) {
        if (state == null) {
            Logger.INSTANCE.debug(TAG, "Can't change socket state. Connection is closed.");
            return;
        }
        Logger.INSTANCE.debug(TAG, "onStateChanged newState " + newState.name());
        state.setState(newState);
        switch (newState) {
            case OPEN:
                break;
            case CLOSING: {
                // If no CLOSED report arrives within 5000 ms of CLOSING, onCloseTimeout sets
                // CLOSED itself.
                closeTimeoutTask = () -> onCloseTimeout();
                requestExecutor.executeDelayed(closeTimeoutTask, 5000L);
                break;
            }
            case CLOSED: {
                // Cancelling the timer stops the normal close from being followed by a forced one.
                if (closeTimeoutTask != null) {
                    requestExecutor.cancel(closeTimeoutTask);
                    closeTimeoutTask = null;
                }

                // Queued behind any messages already waiting, so those are handled before the
                // close is reported.
                responseExecutor.execute(() -> finalizeClosing());
                break;
            }
        }
    }

    @Override
    public void onStart(final String text) {
        Logger.INSTANCE.debug(TAG, "---------------------onMessage---------------------");
        Logger.INSTANCE.debug(TAG, "text " + text);
        
        SerialExecutor executor = responseExecutor;
        if (executor == null) {
            Logger.INSTANCE.debug(TAG, "Can't handle message. Connection is closed.");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                parseResponse();
            }

            public final void parseResponse() {
                JSONObject json = null;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    Logger.INSTANCE.reportError(
                            TAG, ErrorCodes.ERR_00000045,
                            "Error converting response to json object! should never happened!",
                            e);
                }

                if (json == null) {
                    return;
                }

                // A message without type is looked up as "AbstractResponse", and one without reqId
                // uses -1.
                String type = json.optString("type", "AbstractResponse");
                int requestId = json.optInt("reqId", -1);
                ResponseParser parser = callback.findResponseParser(type, requestId);

                String expectedType = extractExpectedType(parser);
                Logger.INSTANCE.debug("FLOW_RESPONSES_", "extractExpectedParsingType expectedType = " + expectedType + " received messageType = " + type);

                // When the received type differs from what the parser expects, forType supplies a
                // parser for the received type; a null result there counts as a lost response.
                if (parser != null && !TextUtils.equals(type, expectedType)) {
                    parser = parser.forType(type);
                }

                if (parser == null) {
                    Logger.INSTANCE.debug(TAG, "Lost response:" + type + "(" + requestId + ")");
                    Logger.INSTANCE.info(TAG, "Got response = " + type + ", no response handler");
                    return;
                }

                Object result = null;
                try {
                    String extra = parser.getRequest() == null ? "" : " for request " + parser.getRequest().getType();
                    Logger.INSTANCE.info(TAG, "Got response = " + type + extra);

                    result = parser.parse(json);
                } catch (Exception ex) {
                    Logger.INSTANCE.reportError(
                            TAG, ErrorCodes.ERR_00000046,
                            "Error parsing response!", ex);
                }
                // A null result, from a failed or empty parse, still completes the request so it
                // is not left waiting.
                if (result == null) {
                    BaseRequest request = parser.getRequest();
                    if (request != null) {
                        request.notifyComplete();
                    }
                } else {
                    deliverResponse(parser, result);
                }
            }

            public final String extractExpectedType(ResponseParser parser) {
                if (parser == null) {
                    return null;
                }
                return parser.getExpectedType();
            }
        });
    }

    public void connect(final ConnectionParams connectionParams) {
        // Queued so that handleConnect reads the state only after earlier requests have run.
        requestExecutor.execute(() -> runConnect(connectionParams));
    }

    public void disconnect() {
        Logger.INSTANCE.debug(TAG, "disconnect");
        requestExecutor.execute(() -> disconnectInternal());
    }

    public void shutdown() {
        // Dropping queued tasks, including unsent messages, lets dispose run next instead of after
        // a backlog.
        requestExecutor.clear();
        responseExecutor.clear();
        requestExecutor.execute(() -> disposeHandler());
    }

    public final void finalizeClosing() {
        if (state == null) {
            Logger.INSTANCE.debug(TAG, "Can't finalizeClosing. Connection is closed.");
            return;
        }
        // Reached either by a normal CLOSED report or by the close timeout.
        state.setState(SocketState.CLOSED);
        callback.onClosed();
    }

    public SocketStateManager getState() {
        return state;
    }

    /**
     * The result goes to the request first; the callback then gets the request's timestamp only if
     * the parser's shouldNotify accepts the result. A parser without a request delivers nothing.
     */
    public final void deliverResponse(ResponseParser parser, final Object result) {
        final BaseRequest request = parser.getRequest();
        if (request != null) {
            request.dispatchResult(result);
        }

        boolean shouldNotify = parser.shouldNotify(result);
        if (request != null && shouldNotify) {
            callback.onRequestCompleted(request.getTimestamp());
        }
    }

    public final void handleConnect(ConnectionParams connectionParams) {
        if (state == null) {
            Logger.INSTANCE.debug(TAG, "Can't handleConnect. Connection is closed.");
            return;
        }

        SocketState state = this.state.getState();
        Logger.INSTANCE.debug(TAG, "handleConnect with state " + state + ". ");
        // OPEN only disconnects and does not reopen, so a new connect is needed once CLOSED.
        // CLOSED, INIT and ERROR open a connection, and any other state, such as CLOSING, does
        // nothing.
        switch (state) {
            case OPEN:
                // disconnect queues onto requestExecutor, so it runs after the current task ends.
                disconnect();
                break;

            case CLOSED:
            case INIT:
            case ERROR:
                openConnection(connectionParams);
                break;
        }
    }

    public final void openConnection(ConnectionParams connectionParams) {
        Logger.INSTANCE.debug(TAG, "openConnection");
        // Each open replaces the connection with a new wrapper that reports back to this handler.
        this.connection = new SocketWrapper(this);
        try {
            this.connection.connect(connectionParams);
        } catch (IllegalArgumentException e) {
            Logger.INSTANCE.error(TAG, "Error: ", e);
        }
    }

    public void sendData(final String text) {
        requestExecutor.execute(new SendDataTask(text));
    }

    /**
     * The state is checked when the task runs, not when it is queued, so a message sent before the
     * socket is OPEN is dropped with a warning.
     */
    public class SendDataTask implements Runnable {
        public final String message;

        public SendDataTask(String message) {
            this.message = message;
        }

        @Override
        public void run() {
            if (state.getState() == SocketState.OPEN) {
                Logger.INSTANCE.debug(TAG, "Sending data: " + Logger.INSTANCE.toLogString(message));
                connection.send(message);
            } else {
                Logger.INSTANCE.warn(TAG, "Ignoring message(" + state.getState() + ") " + Logger.INSTANCE.toLogString(message));
            }
        }
    }
}
