package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Finds the device quirks that apply to the device the app runs on. */
public final class QuirkLoader {
    private QuirkLoader() {
    }

    public static List<DeviceQuirk> load() {
        List<DeviceQuirk> quirks = new ArrayList<>();
        if (SamsungDeviceChecker.isUnsupportedSamsung()) {
            quirks.add(new SamsungDeviceChecker());
        }
        return quirks;
    }
}
