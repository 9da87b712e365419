package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Body of POST addPnr: a booking reference and the traveler it is booked for. */
class TripRequest {
    @Expose @SerializedName("lastName") var lastName: String = ""
    @Expose @SerializedName("email") var email: String = ""
    @Expose @SerializedName("pnr") var pnr: String = ""
}
