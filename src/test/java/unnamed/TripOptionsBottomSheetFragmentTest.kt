package unnamed

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.signIn
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.tabbar.TabBarActivity
import com.ixrerex.android.gbt.trips.NameTripActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J37: hiding a trip from its options sheet in the trips tab, once confirmed, takes it off the trips list; naming one opens its rename screen. */
@RunWith(RobolectricTestRunner::class)
class TripOptionsBottomSheetFragmentTest {
    // Tab screens left open would take the app-wide one-shot events of the next test.
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() { opened.forEach { it.pause().stop().destroy() }; stopKoin() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The trips' names (the list's last row, the hidden-trips row, has none). */
    private fun titles(list: RecyclerView) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.card_title)?.text?.toString() }

    /** The options sheet of the trip on [card], opened from its button; returns the sheet's view. */
    private fun options(activity: TabBarActivity, card: View): View {
        card.findViewById<View>(R.id.btn_trip_action).performClick()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<TripOptionsBottomSheetFragment>().single().requireView()
    }

    @Test
    fun hidingATripTakesItOffTheListAndNamingOneOpensTheRenameScreen() {
        AndroidKeyStoreForTests.install()
        // The app-wide segment event keeps the last segment opened by an earlier test in this JVM, and LiveData
        // replays it to the new timeline (SingleEventLiveData's one-shot observe is an overload no caller reaches).
        UiResources.segmentEvent.clear()
        // Signed in and through the initial data load (LoadingActivity's refreshData: profile, trips), as the tab bar expects.
        runBlocking { signIn("ABC123", "LMN456").refreshData({}, true) }
        // As on a device set up with Google services (the tab bar asks Firebase for its push token).
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:123456789000:android:0123456789abcdef").setApiKey("AIzaxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx").setProjectId("test").build())
        val activity = Robolectric.buildActivity(TabBarActivity::class.java).also { opened += it }.setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_trips
        val list = waitFor { idle(); activity.findViewById<RecyclerView>(R.id.tripsList)?.takeIf { titles(it).size == 2 } }
        assertEquals(listOf("Paris", "Tokyo"), titles(list))

        options(activity, list.getChildAt(1)).findViewById<View>(R.id.layout_hide_trip_option).performClick()
        val confirm = waitFor { idle(); ShadowDialog.getLatestDialog() as? AlertDialog }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { idle(); titles(list).takeIf { it == listOf("Paris") } }

        // Naming a trip opens the rename screen for it.
        options(activity, list.getChildAt(0)).findViewById<View>(R.id.layout_name_trip_option).performClick()
        idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(NameTripActivity::class.java.name, "TRIP-ABC123"), listOf(next.component?.className, next.getStringExtra("TRIP_ID")))
    }
}
