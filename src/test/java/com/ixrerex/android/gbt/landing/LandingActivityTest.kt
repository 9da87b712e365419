package com.ixrerex.android.gbt.landing

import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.prod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.UserPreferences

/** J2: the launcher routes by the stored sign-in state. */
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
}
