/*
 * Turns a stored error code and optional extras into a ConnectionResult and hands it to the
 * subclass's handleConnectionResult, after setting the client's state to 1 through
 * ServiceClient.setState.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionResultCallback extends ClientCallback {
    public final int errorCode;
    public final ServiceClient client;
    public final Bundle extras;

    public ConnectionResultCallback(ServiceClient client, int errorCode, Bundle extras) {
        super(client, Boolean.TRUE);
        this.client = client;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void deliverResult(Object data) {
        ConnectionResult connectionResult;
        // A zero code yields code 8 with no intent, and is dropped without touching the client if
        // isCanceled() is true; a nonzero code is passed on with the "pendingIntent" parcelable
        // from extras, or null when extras is null.
        if (this.errorCode == 0) {
            if (this.isCanceled()) {
                return;
            }

            ServiceClient.setState(this.client, 1, null);
            connectionResult = new ConnectionResult(8, null);
        } else {
            ServiceClient.setState(this.client, 1, null);
            PendingIntent pendingIntent = this.extras != null ? (PendingIntent)this.extras.getParcelable("pendingIntent") : null;
            connectionResult = new ConnectionResult(this.errorCode, pendingIntent);
        }

        this.handleConnectionResult(connectionResult);
    }

    public abstract boolean isCanceled();

    public abstract void handleConnectionResult(ConnectionResult result);
}
