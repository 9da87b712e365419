/*
 * Device check against a fixed brand and model list, plus a message-type test.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

public class SamsungDeviceChecker implements DeviceQuirk {

    public static final List<String> UNSUPPORTED_MODELS = Arrays.asList("SM-J710MN", "SM-T580");

    public static boolean isUnsupportedSamsung() {
        // Both sides are uppercased, so the brand and model match regardless of case.
        return "SAMSUNG".equals(Build.BRAND.toUpperCase()) && UNSUPPORTED_MODELS.contains(Build.MODEL.toUpperCase());
    }

    public boolean isApplicable(Message message) {
        // Depends only on the message type, not on the device check.
        return message instanceof AffectedMessage;
    }
}
