/*
 * Wraps an OkHttp WebSocket and reports its life cycle to a single callback. The constructor
 * reports INIT. connect builds a client and a request and reports CONNECTING, and the inner
 * listener then reports OPEN, CLOSING, CLOSED and errors as OkHttp calls it. Incoming text frames
 * go to the callback's onStart. send and disconnect act on the most recently created socket and do
 * nothing before connect.
 */
package unnamed;

import android.text.TextUtils;

import java.net.ProtocolException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SocketWrapper implements SocketWrapperApi {
    public ResultCallback stateListener;
    public WebSocket socket;
    public SocketWrapper(ResultCallback callback) {
        stateListener = callback;
        stateListener.onSuccess(SocketState.INIT);
    }

    @Override
    public void disconnect() {
        Logger3.INSTANCE.debug("SocketWrapperOK","Socket disconnect was called");
        if (socket != null) {
            stateListener.onSuccess(SocketState.CLOSING);
            // 1000 is the WebSocket normal-closure code. CLOSING is reported before the close is
            // requested, and a later CLOSED arrives through onClosed.
            socket.close(1000,"Disconnected by device");
        }
    }

    @Override
    public void connect(ConnectionParams connectionParams) {
        Request.Builder connectionBuilder = new Request.Builder()
                .url(connectionParams.getUrl());

        for (Map.Entry<String, String> header : connectionParams.getHeaders().entrySet()) {
            connectionBuilder.addHeader(header.getKey(), header.getValue());
        }

        Request request = connectionBuilder.build();
        WebSocketListener listener = new SocketListener();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The shared client setup runs first; the 20-second ping then lets the client notice a
        // peer that has stopped answering.
        OkHttpConfigurator.configure(clientBuilder);
        clientBuilder.pingInterval(20000L, TimeUnit.MILLISECONDS);

        if (connectionParams.getPinningKeys() != null) {
            // Pins apply only to the request's host. Keys that fail PinKeys.isValid are skipped,
            // so if none pass, the pinner holds no pins.
            String hostname = request.url().host();
            CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
            for (String key : connectionParams.getPinningKeys()) {
                Logger3.INSTANCE.debug("SocketWrapperOK","Pinning Key: " + (Logger3.INSTANCE.sanitize(key)));
                if (PinKeys.isValid(key)) {
                    pinnerBuilder.add(hostname, key);
                }
            }
            CertificatePinner pinner = pinnerBuilder.build();
            clientBuilder.certificatePinner(pinner);
        }
        OkHttpClient clientInstance = clientBuilder.build();
        Logger3.INSTANCE.debug("SocketWrapperOK",
                "Socket connecting.... " + connectionParams.getUrl() +
                ((connectionParams.getPinningKeys() != null) ? ("with Pinning Keys " + Logger3.INSTANCE.sanitize(TextUtils.join(",", connectionParams.getPinningKeys())))
                                                : " with no Pinning Keys"));

        // newWebSocket returns at once while the connection proceeds; its outcome comes back
        // through SocketListener.
        socket = clientInstance.newWebSocket(request, listener);
        stateListener.onSuccess(SocketState.CONNECTING);
    }

    @Override
    public void send(String text) {
        Logger3.INSTANCE.debug("SocketWrapperOK","Socket send " + Logger3.INSTANCE.sanitize(text));
        // A call made before connect is dropped.
        if (socket != null) {
            socket.send(text);
        }
    }

    public class SocketListener extends WebSocketListener
    {

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            Logger3.INSTANCE.info("SocketWrapperOK","onClosed() called with: code = [" + code +
                    "], reason = [" + reason + "]");
            SocketWrapper.this.stateListener.onSuccess(SocketState.CLOSED);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            Logger3.INSTANCE.info("SocketWrapperOK","onClosing() called with: code = [" + code +
                    "], reason = [" + reason + "]");
            // The peer's close code and reason go to onError before CLOSING is reported, even for
            // a normal close.
            SocketWrapper.this.stateListener.onError(reason, code);
            SocketWrapper.this.stateListener.onSuccess(SocketState.CLOSING);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            String errorMessage = t != null ? t.getMessage() : "";
            Logger3.INSTANCE.info("SocketWrapperOK","onFailure() called with: webSocket = [" + webSocket +
                    "], throwable = [" + t + "], response = [" + response + "]" + "ErrorMessage = " + errorMessage);
            // CLOSED is reported first on every failure. Only the two cases below also raise an
            // error; any other failure ends with CLOSED alone.
            SocketWrapper.this.stateListener.onSuccess(SocketState.CLOSED);
            if (t instanceof SSLPeerUnverifiedException) {
                 // Certificate verification failures, including pin mismatches, are reported with
                 // code 1200.
                 stateListener.onError(t.getMessage(), 1200);
            } else if (t instanceof ProtocolException) {
                // A protocol error counts only when its message mentions a 407 proxy
                // authentication response; that case is reported as an invalid identity token with
                // code 4407.
                if (errorMessage.isEmpty() || !errorMessage.contains("HTTP_PROXY_AUTH (407)")) {
                    return;
                }
                stateListener.onError("identity token is invalid", 4407);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Logger3.INSTANCE.info("SocketWrapperOK","---- Socket onMessage callback with text: " + Logger3.INSTANCE.sanitize(text));
            stateListener.onStart(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString byteStringMessage) {
            // Binary frames are logged and not forwarded to the callback.
            Logger3.INSTANCE.info("SocketWrapperOK","Socket onMessage callback with ByteString");
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            Logger3.INSTANCE.info("SocketWrapperOK","onOpen() called with: response = [" + response + "]");
            SocketWrapper.this.stateListener.onSuccess(SocketState.OPEN);
        }
    }
}
