/*
 * Ends a log-report upload. Success is ignored, while a failure is counted as a certificate error
 * when the peer was unverified and is then logged as a warning, with no retry.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONObject;

public final class ErrorReportCallback implements LogSender.Callback {
   @Override
   public void onSuccess(String json) {
   }

   @Override
   public void onFailure(List<? extends JSONObject> sentJson, Throwable error) {
      if (error instanceof SSLPeerUnverifiedException) {
         Analytics.trackAction("certificate_error_action");
      }

      AppLog.instance.warn("Loggos", "uploadNow: Failed to upload error report to loggos: " + error);
   }
}
