package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

/**
 * Handles the result of a client connection: on success requests the remote service,
 * otherwise reports the failure to the client's handler.
 */
public final class ConnectionFailedRunnable implements Runnable {
    public final ApiManager.ClientCallbacks holder;
    public final ConnectionResult result;

    /**
     * @param holder The client whose connection finished
     * @param result The result of the connection
     */
    public ConnectionFailedRunnable(ApiManager.ClientCallbacks holder, ConnectionResult result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final void run() {
        // On success the client is marked connected before the service is requested. Clients that
        // require sign-in take the sign-in path instead.
        if (this.result.isSuccess()) {
            ApiManager.ClientCallbacks.setConnected(this.holder, true);
            if (ApiManager.ClientCallbacks.getClient(this.holder).requiresSignIn()) {
                ApiManager.ClientCallbacks.connectWithSignIn(this.holder);
            } else {
                try {
                    ApiManager.ClientCallbacks.getClient(this.holder).getRemoteService(null, Collections.emptySet());
                } catch (final SecurityException e) {
                    // A SecurityException is reported to the client's handler as a failed
                    // connection with result code 10.
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                    ((ApiManager.ClientHandler) ApiManager.getClients(this.holder.outer).get(ApiManager.ClientCallbacks.getApiKey(this.holder))).onConnectionFailed(new ConnectionResult(10));
                }
            }
        } else {
            ((ApiManager.ClientHandler) ApiManager.getClients(this.holder.outer).get(ApiManager.ClientCallbacks.getApiKey(this.holder))).onConnectionFailed(this.result);
        }
    }
}
