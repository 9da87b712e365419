package unnamed;

import android.location.Location;

/** Locations the messages screen doesn't send: mock ones and the empty fix at 0,0. */
public final class LocationFilter {
    private LocationFilter() {
    }

    public static boolean isIgnored(Location location) {
        return location.isFromMockProvider() || (location.getLatitude() == 0.0 && location.getLongitude() == 0.0);
    }
}
