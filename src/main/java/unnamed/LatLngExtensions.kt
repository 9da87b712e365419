package unnamed

import com.google.android.gms.maps.model.LatLng

/** True for the point (0, 0), which the service sends for a place it has no location for. */
fun LatLng.isZero(): Boolean = this == LatLngConstants.ZERO_LAT_LNG
