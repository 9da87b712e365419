/*
 * Checked exception built from a message and an Intent; only the message is passed to Exception.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

public class IntentException extends Exception {
    public IntentException(@RecentlyNonNull String message, @RecentlyNonNull Intent intent) {
        super(message);
    }
}
