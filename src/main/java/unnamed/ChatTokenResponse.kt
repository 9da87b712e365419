package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Response of GET implicitChatToken. */
data class ChatTokenResponse(
    @Expose @SerializedName("token") val token: String = ""
)
