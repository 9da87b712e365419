package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of PATCH trips/{id}. Retrofit serializes the declared type, so the field sent is declared
 * here.
 */
open class TripUpdate(
    @Expose @SerializedName("customName") val customName: String?
)
