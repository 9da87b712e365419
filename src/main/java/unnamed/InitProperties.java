// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** What the app starts the SDK with: its brand (account) id, its app id and the init callback. */
public class InitProperties {
    public final String brandId;
    public final String appId;
    public InitCallback initCallback;
    public Object monitoringParams;
    public Object initOptions;

    public InitProperties(String brandId, String appId, InitCallback initCallback) {
        this.brandId = brandId;
        this.appId = appId;
        this.initCallback = initCallback;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getAppId() {
        return appId;
    }

    public InitCallback getInitCallback() {
        return initCallback;
    }

    public void setInitCallback(InitCallback initCallback) {
        this.initCallback = initCallback;
    }

    public boolean hasMonitoringParams() {
        return monitoringParams != null;
    }

    public Object getMonitoringParams() {
        return monitoringParams;
    }

    public Object getInitOptions() {
        return initOptions;
    }

    /** Valid with a brand id and an app id. */
    public static boolean isValid(InitProperties properties) {
        return properties != null && !android.text.TextUtils.isEmpty(properties.brandId) && !android.text.TextUtils.isEmpty(properties.appId);
    }
}
