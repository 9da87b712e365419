/*
 * Carries one log message plus device and app details, which Gson serializes under the snake_case
 * names from @SerializedName; @Expose only matters when Gson is set to skip unannotated fields.
 * equals, hashCode and toString cover all six strings. The full constructor checks every argument
 * through Checks, while the masked and no-argument constructors fill in empty strings instead.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LogContent {


  /**
   * There are no getters, so Gson reads and writes these private fields by reflection.
   */
  @SerializedName(value = "message")
  @Expose
  private String message;

  @SerializedName(value = "device_model")
  @Expose
  private String deviceModel;

  @SerializedName(value = "device_type")
  @Expose
  private String deviceType;

  @SerializedName(value = "device_id")
  @Expose
  private String deviceId;

  @SerializedName(value = "device_os_version")
  @Expose
  private String deviceOsVersion;

  @SerializedName(value = "app_version")
  @Expose
  private String appVersion;

  @Override
  public boolean equals(Object other) {
    // The same reference short-circuits to true. Otherwise the other object must be a LogContent
    // whose fields are all equal by Checks.areEqual, compared pairwise in declaration order.
    if (this != other) {
      if (other instanceof LogContent) {
        LogContent content = (LogContent) other;
        if (Checks.areEqual(this.message, content.message)
                && Checks.areEqual(this.deviceModel, content.deviceModel)
                && Checks.areEqual(this.deviceType, content.deviceType)
                && Checks.areEqual(this.deviceId, content.deviceId)
                && Checks.areEqual(this.deviceOsVersion, content.deviceOsVersion)
                && Checks.areEqual(this.appVersion, content.appVersion)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the six fields in declaration order as ((h1*31+h2)*31+...)*31+h6, with null counting
    // as 0. All-empty fields give 0, since the hash of an empty String is 0.
    String value = this.message;
    int lastHash = 0;
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.deviceModel;
    int next = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.deviceType;
    result = (next + (value != null ? value.hashCode() : 0)) * 31;
    value = this.deviceId;
    next = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.deviceOsVersion;
    result = (next + (value != null ? value.hashCode() : 0)) * 31;
    value = this.appVersion;
    if (value != null) {
      lastHash = value.hashCode();
    }

    return result + lastHash;
  }

  @Override
  public String toString() {
    return "LogContent(message=" + this.message + ", deviceModel=" + this.deviceModel + ", deviceType=" + this.deviceType + ", deviceId=" + this.deviceId + ", deviceOsVersion=" + this.deviceOsVersion + ", appVersion=" + this.appVersion + ")";
  }

  public LogContent(
          String message,
          String deviceModel,
          String deviceType,
          String deviceId,
          String deviceOsVersion,
          String appVersion) {
    Checks.checkParameterIsNotNull(message, "message");
    Checks.checkParameterIsNotNull(deviceModel, "deviceModel");
    Checks.checkParameterIsNotNull(deviceType, "deviceType");
    Checks.checkParameterIsNotNull(deviceId, "deviceId");
    Checks.checkParameterIsNotNull(deviceOsVersion, "deviceOsVersion");
    Checks.checkParameterIsNotNull(appVersion, "appVersion");
    this.message = message;
    this.deviceModel = deviceModel;
    this.deviceType = deviceType;
    this.deviceId = deviceId;
    this.deviceOsVersion = deviceOsVersion;
    this.appVersion = appVersion;
  }

  // Uses an empty string for every argument whose bit is set in mask.
  public LogContent(String message, String deviceModel, String deviceType, String deviceId, String deviceOsVersion, String appVersion, int mask, ConstructorMarker marker) {
    this((mask & 1) != 0 ? "" : message,
            (mask & 2) != 0 ? "" : deviceModel,
            (mask & 4) != 0 ? "" : deviceType,
            (mask & 8) != 0 ? "" : deviceId,
            (mask & 16) != 0 ? "" : deviceOsVersion,
            (mask & 32) != 0 ? "" : appVersion);
  }

  public LogContent() {
    // Mask 63 sets all six bits, so every field becomes an empty string.
    this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 63, (ConstructorMarker)null);
  }
}
