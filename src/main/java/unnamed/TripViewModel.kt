package unnamed

/**
 * One trip as a row or a sheet shows it: a hidden trip in the hidden trips list (with whether it is
 * picked), and the options the trip options sheet offers (1 hide, 2 close, 3 name).
 */
class TripViewModel : BaseViewModel() {

    val optionsEvent = SingleLiveEvent<TripOption>()

    var hiddenTrip: HiddenTrip? = null
        set(value) {
            field = value
            notifyChange()
        }

    var selected: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    fun onOptionSelected(type: Int) {
        optionsEvent.value = TripOption(type)
    }
}

/** An option picked in the trip options sheet: 1 hide, 2 close, 3 name. */
class TripOption(val type: Int)
