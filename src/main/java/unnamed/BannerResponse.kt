package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Response of GET banner: the Travel Vitals text for the locale and the page it links to. */
data class BannerResponse(
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("link") val link: String? = null
)
