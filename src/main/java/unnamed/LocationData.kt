package unnamed

import com.google.android.gms.maps.model.LatLng

/** A location handed to the iSOS check-in map. */
data class LocationData(val latLng: LatLng)

/** LocationData under the name the segment screen builds it by. */
typealias IsosLocation = LocationData
