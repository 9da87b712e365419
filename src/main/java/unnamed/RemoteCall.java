/*
 * Contract for a cloneable remote call built on an OkHttp Request, run synchronously or through a
 * callback.
 */
package unnamed;

import okhttp3.Request;

public interface RemoteCall<T> extends Cloneable {
    Request request();

    void enqueue(RemoteCallback<T> callback);

    void cancel();

    boolean isCanceled();

    RemoteCall<T> clone();

    ApiResponse<T> execute();
}
