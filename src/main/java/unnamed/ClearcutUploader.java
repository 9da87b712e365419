/*
 * Contract for uploading one clearcut zze event and getting back a PendingResult that completes
 * with a Status.
 */
package unnamed;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;

public interface ClearcutUploader {
    PendingResult<Status> upload(zze event);
}
