/*
 * Accepts a PendingIntent and takes no action on it.
 */
package unnamed;

import android.app.PendingIntent;

public final class PendingIntentHandler {

    public final void onPendingIntent(PendingIntent pi) {
    }

}
