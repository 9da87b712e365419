/*
 * Wraps another LogSender.Callback and passes success through untouched. On failure it first
 * records a "certificate_error_action" analytics action when the error is an
 * SSLPeerUnverifiedException.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONObject;

public final class AnalyticsCallback implements LogSender.Callback {
   public final LogSender.Callback callback;
   public AnalyticsCallback(LogSender.Callback callback) {
      this.callback = callback;
   }

   @Override
   public void onSuccess(String json) {
      this.callback.onSuccess(json);
   }

   @Override
   public void onFailure(List<? extends JSONObject> sentJson, Throwable error) {
      if (error instanceof SSLPeerUnverifiedException) {
         Analytics.trackAction("certificate_error_action");
      }

      // This runs for every failure type, so the wrapped callback also sees certificate errors.
      this.callback.onFailure(sentJson, error);
   }
}
