/*
 * Builds the client for an option-less service API, passing the context, looper, settings and both
 * callbacks to ClientImpl.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends ServiceApi.ClientBuilder {
  @Override
  public final ServiceApi.Client createClient(Context context, Looper looper, ClientSettings settings, Object obj, ApiClient.ConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener failedListener) {
    // only option-less configurations are accepted
    ServiceApi.Options.NoOptions options = (ServiceApi.Options.NoOptions) obj;
    return new ClientImpl(context, looper, settings, callbacks, failedListener);
  }
}
