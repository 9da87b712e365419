/*
 * Exposes the booking screen's state: feature flags and the user are read from a DataManager that
 * Koin resolves on first use, and the list of booking options is built from those flags. start()
 * fills the observable bookingOptions list on an IO coroutine. The UI hands a chosen option back
 * through emitBookingOption, which fires selectedOptionEvent. Tab actions go to a TabBarActions
 * set by setTabBarActions, and they are dropped until one is set. The flag getters query the
 * session on every call, so they follow the session's current state.
 */
package unnamed

import androidx.databinding.ObservableArrayList
import com.ixrerex.android.gbt.prod.R
import java.util.Locale
import org.koin.core.component.KoinComponent

class BookingViewModel : BaseViewModel(), KoinComponent {

    /**
     * SYNCHRONIZED makes the Koin lookup run only once, even if the IO coroutine and the main
     * thread touch the session at the same time.
     */
    private val sessionLazy: Lazy<DataManager> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().get(DataManager::class, null, null)
        }
    private val session: DataManager
        get() = sessionLazy.value

    val selectedOptionEvent = SingleLiveEvent<BookingOption>()
    val bookingOptions = ObservableArrayList<BookingOption>()
    private lateinit var actions: TabBarActions

    private val bookingUrl: String =
            "https://www.booking.com/?aid=AFFILIATE_ID&sb_travel_purpose=business"

    fun setTabBarActions(tabBarActions: TabBarActions) {
        actions = tabBarActions
    }

    fun start(){
        launchOnIo {
            refreshBookingOptions()
        }
    }

    val isBookingDotComVisible: Boolean
        get() = session.isBookingDotComEnabled() && !isNeoUser

    val isHrgoUser: Boolean
        get() = session.isHrgoUser()

    val isChatEnabled: Boolean
        get() = session.isChatEnabled()

    val isExpenseEnabled: Boolean
        get() = session.isExpenseEnabled()

    val isNeoUser: Boolean
        get() = session.isNeoUser()

    /**
     * Neo is checked first, so a user flagged as both Neo and HRGO gets 1. The value becomes the
     * id of the first booking option.
     */
    val bookingType: Int
        get() = when {
            isNeoUser -> 1
            isHrgoUser -> 2
            else -> 0
        }

    val user: BookingInfo?
        get() = session.getUser()

    val welcomeMessage: String
        get() =  UiResources.getFormattedString(R.string.welcome_message, user?.address.orEmpty())

    /**
     * The list is cleared before it is refilled, so observers see the old options removed and then
     * the new ones added.
     */
    fun refreshBookingOptions() {
        bookingOptions.clear()
        bookingOptions.addAll(buildBookingOptions())
    }

    fun dispatchTabAction(action: Int) {
        // Without this check, a tab tap before setTabBarActions would throw
        // UninitializedPropertyAccessException. With it, the tap is ignored.
        if (::actions.isInitialized) {
            actions.onTabAction(action)
        }
    }

    fun emitBookingOption(bookingOption: BookingOption) {
        selectedOptionEvent.setValue(bookingOption)
    }

    private fun buildBookingOptions(): List<BookingOption> {
        // Each candidate becomes null unless its flag holds, and filterNotNull keeps the survivors
        // in the listed order. For example, with only chat enabled the result is the single option
        // with id 3. When no flag holds, the fallback list with ids 6 and 7 is used instead.
        return listOf(
                BookingOption(
                        id = bookingType,
                        iconRes = R.drawable.ic_search,
                        title = UiResources.getStringResource(R.string.book_neo_travel_label),
                        description = user?.reference.orEmpty()
                ).takeIf { isNeoUser || isHrgoUser },

                BookingOption(
                        id = 3,
                        iconRes = R.drawable.ic_menu_chat,
                        title = UiResources.getStringResource(R.string.message_counselor_label)
                ).takeIf { isChatEnabled },

                BookingOption(
                        id = 4,
                        iconRes = R.drawable.lpmessaging_ui_ic_camera,
                        title = UiResources.getStringResource(R.string.scan_receipt_label)
                ).takeIf { isExpenseEnabled },

                BookingOption(
                        id = 5,
                        iconRes = R.drawable.ic_search,
                        title = UiResources.getStringResource(R.string.book_booking_dot_com_label),
                        description = bookingUrl
                ).takeIf { isBookingDotComVisible },

                ).filterNotNull().ifEmpty {
            // BookingOption(id = 7) takes the constructor defaults for its icon, title and
            // description.
            listOf(
                    BookingOption(
                            id = 6,
                            iconRes = R.drawable.ic_menu_suitcase,
                            title = UiResources.getStringResource(R.string.view_trips_label)
                    ),
                    BookingOption(id = 7)
            ).filterNotNull()
        }
    }

    /**
     * The empty string from the when is removed by mapNotNull, so it is never joined. For example,
     * a Neo user with expense enabled gets "Neo Booking, Expense", a user with only chat gets
     * "Chat Only", and a user with nothing enabled gets "Jail".
     */
    val summaryLabel: String
        get() = listOf(
                when {
                    isNeoUser -> "Neo Booking"
                    isHrgoUser -> "HRGO Booking"
                    else -> ""
                },
                "Expense".takeIf { isExpenseEnabled },
                "Chat".takeIf { isChatEnabled },
                "B.com".takeIf { isBookingDotComVisible },
        )
                .filterNotNull()
                .mapNotNull { item -> item.takeIf { it.isNotEmpty() } }
                .let { options ->
                    when {
                        options.isEmpty() -> "Jail"
                        // Locale.ENGLISH keeps the formatted text the same whatever the device
                        // locale is.
                        options.size == 1 -> String.format(Locale.ENGLISH, "%s Only", options.last())
                        else -> options.joinToString(", ")
                    }
                }

    companion object
}
