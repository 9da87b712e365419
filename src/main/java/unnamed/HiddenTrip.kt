package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A trip the user hid from the trip list; one row of hidden_trip, read and written by
 * HiddenTripDao.
 */
@Entity(tableName = "hidden_trip")
class HiddenTrip {

    @PrimaryKey
    var id : String = ""

    var name : String? = null

    @ColumnInfo(name = "start_date_time")
    var startDateTime : String? = null

    @ColumnInfo(name = "end_date_time")
    var endDateTime : String? = null

    @ColumnInfo(name = "reservation_name")
    var reservationName : String? = null

    @ColumnInfo(name = "start_timezone")
    var startTimezone : String? = null

    @ColumnInfo(name = "end_timezone")
    var endTimezone : String? = null

    @ColumnInfo(name = "user_id")
    var userId : String? = null

    /** The id of the hidden trip (the push service compares stored trips with it). */
    fun getTripId(): String = id
}
