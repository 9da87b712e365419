package unnamed

import com.ixrerex.android.gbt.data.model.remote.fax.FaxStatus

/** Outcome of a fax call: the fax's [result] status, or the [error] that stopped it. */
data class FaxResult(
    val result: FaxStatus?,
    val error: FaxError?
) {
    /** The fax's status, as the payment worker reads it. */
    val status: FaxStatus? get() = result
}

/** A fax call's outcome under the name the payment worker reads it by. */
typealias SendFaxResponse = FaxResult
