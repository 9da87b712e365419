package unnamed

import com.ixrerex.android.gbt.util.InfoSection

/** A tapped link in a hotel's details: the [info] to show under its [title], of section [type]. */
class HotelEvent(val info: String, val title: String, val type: InfoSection)
