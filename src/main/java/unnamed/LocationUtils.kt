package unnamed

import android.location.Location

object LocationUtils {
    /** A fix at 0,0 or outside the valid ranges is taken for no fix at all. */
    @JvmStatic
    fun isInvalid(location: Location): Boolean {
        val lat = location.latitude
        val lng = location.longitude
        return (lat == 0.0 && lng == 0.0) || lat !in -90.0..90.0 || lng !in -180.0..180.0 || lat.isNaN() || lng.isNaN()
    }
}
