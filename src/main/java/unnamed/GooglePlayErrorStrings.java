// GMS ConnectionErrorMessages: the text and button label shown for a Google Play services status code
package unnamed;

import android.content.Context;

public final class GooglePlayErrorStrings {
  /**
   * Codes 1, 2 and 3 get the messages for missing, outdated and disabled Play services. Every
   * other code, including 0 and negatives, falls to the generic trouble message.
   */
  public static String getErrorMessage(Context context, int errorCode) {
    switch (errorCode) {
      case 1:
        return "This app won't run without Google Play services, which are missing from your device.";
      case 2:
        return "This app won't run unless you update Google Play services.";
      case 3:
        return "This app won't run unless you enable Google Play services.";
      default:
        return "This app is having trouble with Google Play services.";
    }
  }

  /**
   * This pairs with getErrorMessage for the same code, so both switches must keep the same cases.
   * Otherwise a specific message would show with a plain OK button.
   */
  public static String getErrorButtonText(Context context, int errorCode) {
    switch (errorCode) {
      case 1:
        return "Install";
      case 2:
        return "Update";
      case 3:
        return "Enable";
      default:
        return "OK";
    }
  }
}
