/*
 * Task that downloads a remote configuration for the inherited brandId and reports the outcome
 * through the inherited callback. execute builds a ConfigurationRequest from the brand's
 * "leCdnDomain" domain and its domain list. On success, the photo-sharing flag is stored in
 * preferences, and the minimum SDK version is saved to the brand config and then checked; the task
 * fails only when that version is unsupported. An empty body, bad JSON and any request error other
 * than an unverified SSL peer all end with onTaskSuccess.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationFetcherTask extends BaseTask {
    public final SocketParams config;

    public ConfigurationFetcherTask(SocketParams configuration) {
        this.config = configuration;
    }

    @Override
    public String getTaskName() {
        return ConfigurationFetcherTask.class.getSimpleName();
    }

    @Override
    public void execute() {
        Logger.instance.debug(ConfigurationFetcherTask.class.getSimpleName(), "Running configuration check task...");
        Preconditions2.markCheckStarted();
        List<String> urls = this.config.getDomains(this.brandId);
        new ConfigurationRequest(this.config.getDomain(this.brandId, "leCdnDomain"), urls, new ResultCallback<String, Exception>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A null or empty body counts as success, and nothing is stored.
                    if (TextUtils.isEmpty(result)) {
                        callback.onTaskSuccess();
                        return;
                    }
                    JSONObject json = new JSONObject(result);
                    readPhotoSharing(json);
                    // getString throws JSONException when the key is absent; that is caught below
                    // and reported as success, after the photo-sharing flag has already been
                    // stored.
                    String sdkVersion = json.getString("android_SDK_min_version");
                    Logger.instance.debug(ConfigurationFetcherTask.class.getSimpleName(), "onSuccess: Checking SDK version against version from lp-cdn");
                    // The minimum version is stored before it is checked, so the brand config
                    // records it even when the task then fails.
                    config.getBrandConfig(brandId).setMinSdkVersion(sdkVersion);
                    if (!SdkVersionChecker.isSupported(sdkVersion)) {
                        String str = "Current SDK version is smaller than the one from the server (" + sdkVersion + "). SDK will not connect. Please upgrade SDK. ";
                        callback.onTaskError(FailureReason.VERSION, ErrorType.INVALID_SDK_VERSION, new Exception(str));
                        return;
                    }
                    Logger.instance.debug(ConfigurationFetcherTask.class.getSimpleName(), "Build version is OK");
                    // Only the supported-version path reaches this call; the error and fallback
                    // exits return without it.
                    Preconditions2.markCheckFinished();
                    callback.onTaskSuccess();
                } catch (NullPointerException e) {
                    callback.onTaskSuccess();
                } catch (JSONException e) {
                    callback.onTaskSuccess();
                }
            }

            @Override
            public void onError(Exception exception) {
                // Only a certificate failure fails the task; any other exception from the request
                // is reported as success.
                if (exception instanceof SSLPeerUnverifiedException) {
                    callback.onTaskError(FailureReason.INVALID_CERTIFICATE, ErrorType.INVALID_CERTIFICATE, exception);
                } else {
                    callback.onTaskSuccess();
                }
            }
        }).execute();
    }

    public final void readPhotoSharing(JSONObject json) {
        String str = "enablePhotoSharing";
        // Defaults to true, so a configuration without the key enables photo sharing; getBoolean
        // also throws when the value is neither a boolean nor a "true"/"false" string.
        boolean z = true;
        try {
            z = json.getBoolean(str);
            Logger.instance.debug(ConfigurationFetcherTask.class.getSimpleName(), "onSuccess: configuration " + str + " is: " + z);
        } catch (JSONException e) {
            Logger.instance.warn(ConfigurationFetcherTask.class.getSimpleName(), "getPhotoSharingEnabledConfiguration: photo sharing enabled parameter does not exist in configuration json", e);
        }
        // Written under the kill-switch key in the "appLevelPreferences" scope whether or not the
        // key was present.
        PreferenceStore.getInstance().setBoolean("kill_switch_photo_sharing_enabled_preference_key", "appLevelPreferences", z);
    }
}
