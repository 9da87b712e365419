/*
 * Exception built from a non-null Status, which it passes unchanged to StatusBasedException.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class StatusException extends StatusBasedException {
    public StatusException(@RecentlyNonNull Status status) {
        super(status);
    }
}
