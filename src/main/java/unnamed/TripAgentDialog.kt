package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrerex.android.gbt.prod.R

/**
 * The trip's actions sheet (layout itinerary_bottom_sheet_fragment): share the itinerary (1), add
 * the trip to the calendar (2), contact the travel counselor (3), book a ride (4). The chosen code
 * goes to the callback and the sheet closes. Options the ItineraryOptions turn off are hidden.
 */
class TripAgentDialog : BottomSheetDialogFragment() {
    private var callback: IntCallback? = null

    fun setCallback(callback: IntCallback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = ItineraryBottomSheetFragmentBinding.inflate(inflater, container, false).root
        val args = requireArguments()
        option(root, R.id.trip_action_share, 1, args.getBoolean(CAN_SHARE))
        option(root, R.id.trip_action_calendar, 2, args.getBoolean(CAN_SHARE))
        option(root, R.id.trip_action_contact, 3, args.getBoolean(CAN_MODIFY))
        option(root, R.id.trip_action_ride, 4, args.getBoolean(CAN_BOOK_MOZIO))
        return root
    }

    private fun option(root: View, id: Int, code: Int, enabled: Boolean) {
        root.findViewById<View>(id).apply {
            visibility = if (enabled) View.VISIBLE else View.GONE
            setOnClickListener {
                dismiss()
                callback?.accept(code)
            }
        }
    }

    companion object {
        private const val CAN_MODIFY = "CAN_MODIFY"
        private const val CAN_SHARE = "CAN_SHARE"
        private const val CAN_BOOK_MOZIO = "CAN_BOOK_MOZIO"

        fun newInstance(options: ItineraryOptions) = TripAgentDialog().apply {
            arguments = Bundle().apply {
                putBoolean(CAN_MODIFY, options.canModify)
                putBoolean(CAN_SHARE, options.canShare)
                putBoolean(CAN_BOOK_MOZIO, options.canBookMozio)
            }
        }
    }
}
