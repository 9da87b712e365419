package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.signIn
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.tabbar.TabBarActivity
import com.ixrerex.android.gbt.trips.AddMissingTripsActivity
import com.ixrerex.android.gbt.trips.ImportMissingTripsActivity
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

/** J34: the add-trips sheet, opened from the trips tab's add button, starts the screen of the chosen option. */
@RunWith(RobolectricTestRunner::class)
class AddTripsBottomSheetTest {
    // Tab screens left open would take the app-wide one-shot events of the next test.
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() { opened.forEach { it.pause().stop().destroy() }; stopKoin() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the sheet from the trips tab, picks [option] and returns the name of the screen started. */
    private fun choose(activity: TabBarActivity, option: Int): String? {
        activity.findViewById<View>(R.id.addTripsButton).performClick()
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<AddTripsBottomSheet>().single()
        sheet.requireView().findViewById<View>(option).performClick()
        idle()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun eachOptionOpensItsScreen() {
        AndroidKeyStoreForTests.install()
        // The app-wide segment event keeps the last segment opened by an earlier test in this JVM, and LiveData
        // replays it to the new timeline (SingleEventLiveData's one-shot observe is an overload no caller reaches).
        UiResources.segmentEvent.clear()
        runBlocking { signIn().refreshData({}, true) }
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:123456789000:android:0123456789abcdef").setApiKey("AIzaxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx").setProjectId("test").build())
        val activity = Robolectric.buildActivity(TabBarActivity::class.java).also { opened += it }.setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        tabs.selectedItemId = R.id.action_trips
        idle()

        assertEquals(ImportMissingTripsActivity::class.java.name, choose(activity, R.id.layout_import_trips_option))
        assertEquals(AddMissingTripsActivity::class.java.name, choose(activity, R.id.layout_add_trip_option))
        // That sheet stays under the add screen until the screen's result is in.
        shadowOf(activity).receiveResult(AddMissingTripsActivity.Companion.newIntent(activity), Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(null, choose(activity, R.id.layout_view_account_option))
        assertEquals(R.id.action_account, tabs.selectedItemId)
    }
}
