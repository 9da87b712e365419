package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A Neo session: the trips site and the expense site the web view opens. */
data class LoginData(
    @Expose @SerializedName("url") val url: String = "",
    @Expose @SerializedName("expenseUrl") val expenseUrl: String = ""
)
