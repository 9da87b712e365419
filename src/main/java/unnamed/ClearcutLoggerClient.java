/*
 * Uploads Clearcut log payloads through the Play services API client. The client is bound to the
 * Clearcut API with no options and a DefaultExceptionMapper. upload wraps each payload in an
 * UploadCall, enqueues it, and returns a pending Status result.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;

public final class ClearcutLoggerClient extends ApiClient<ServiceApi.Options.NoOptions> implements ClearcutUploader {

    public ClearcutLoggerClient(Context context) {
        super(context, com.google.android.gms.clearcut.ClearcutLogger.API, null, new DefaultExceptionMapper());
    }

    public static ClearcutUploader create(Context context) {
        return new ClearcutLoggerClient(context);
    }

    @Override 
    public final PendingCall<Status> upload(zze data) {
        // The call is given the underlying client so it can run once it is dequeued.
        return enqueue(new UploadCall(data, getClient()));
    }
}
