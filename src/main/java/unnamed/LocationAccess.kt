package unnamed

import android.Manifest

/** The permissions location sharing asks for. */
object LocationAccess {
    val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
}
