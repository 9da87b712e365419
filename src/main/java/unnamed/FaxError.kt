package unnamed

import com.ixrerex.android.gbt.data.model.remote.fax.FaxErrorCode

/** Why a fax call failed: the server's code and its message. */
data class FaxError(
    val code: FaxErrorCode,
    val description: String = ""
)
