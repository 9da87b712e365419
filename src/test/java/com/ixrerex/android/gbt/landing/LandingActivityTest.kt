package com.ixrerex.android.gbt.landing

import androidx.appcompat.app.AlertDialog
import com.amplitude.api.Amplitude
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import java.util.concurrent.CopyOnWriteArrayList
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.prod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.UserPreferences

/** J2: the launcher routes by the stored sign-in state; J29: it offers Play's update. */
@RunWith(RobolectricTestRunner::class)
class LandingActivityTest {
    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        // As on a device set up with Google services (the launcher asks Firebase for its installation id).
        if (com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
            com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:123456789000:android:0123456789abcdef").setApiKey("AIzaxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx").setProjectId("test").build())
    }

    @After
    fun stop() = stopKoin()

    private fun destination(activity: LandingActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment).navController.currentDestination?.id

    @Test
    fun freshInstallOpensCheckUserAndRegistrationInProgressOpensTheForm() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        StandInServerForTests.pointAppAtIt(prefs)
        val first = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.checkUserFragment, destination(first))

        prefs.setRegState("REG_STATE_IN_PROGRESS")
        val second = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.registerFragment, destination(second))
    }

    @Test
    fun anUpdateOfferedAtLaunchIsAskedForAndLoggedAsFromLaunch() {
        // Play is stood in for by its own FakeAppUpdateManager; the analytics events as Amplitude gets them.
        val play = FakeAppUpdateManager(RuntimeEnvironment.getApplication()).apply { setUpdateAvailable(428) }
        loadKoinModules(module { single<AppUpdateManager> { play } })
        val events = CopyOnWriteArrayList<String>()
        Amplitude.getInstance().addEventMiddleware { payload, next -> events += payload.event.optString("event_type"); next.run(payload) }
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get())
        Robolectric.buildActivity(LandingActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        waitFor { events.takeIf { "New App Version - Ask for update from launch" in it } }
        assertTrue("New App Version - Ask for update from Support Form" !in events)
    }
}
