package unnamed

import com.ixrerex.android.gbt.data.model.remote.fax.FaxStatus

/** Outcome of a fax call: the fax's [result] status, or the [error] that stopped it. */
data class FaxResult(
    val result: FaxStatus?,
    val error: FaxError?
)
