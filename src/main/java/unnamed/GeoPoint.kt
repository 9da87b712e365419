package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrerex.android.gbt.data.model.remote.trips.MapZoomLevel

/**
 * A location's point on the map (LocationInfo.geolocation), with the zoom the map opens at.
 */
class GeoPoint {

    @Expose
    @SerializedName("latitude")
    var latitude: Double = 0.0

    @Expose
    @SerializedName("longitude")
    var longitude: Double = 0.0

    @Expose
    @SerializedName("zoomLevel")
    var zoomLevel: MapZoomLevel? = MapZoomLevel.UNKNOWN

    val latLng: LatLng
        get() = toLatLng()

    fun toLatLng(): LatLng = LatLng(latitude, longitude)
}
