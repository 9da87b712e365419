package com.ixrerex.android.gbt.isos

import android.os.Looper
import android.widget.Button
import com.google.android.gms.maps.model.LatLng
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.prod.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DataManager
import unnamed.IsosViewModel
import unnamed.LocationData
import unnamed.Success
import unnamed.UiResources
import unnamed.UserPreferences

/** J47: sharing the traveller's location with iSOS from the check-in map, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class IsosMapActivityTest {

    @Before
    fun server() {
        AndroidKeyStoreForTests.install()
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
    }

    @After
    fun stop() = stopKoin()

    /** Opens the map at [at], taps submit and returns the notice the check-in left once the screen closed. */
    private fun shareLocation(at: LatLng): Any? {
        var notice: Any? = "none"
        UiResources.noticeEvent.observeForever { notice = it }
        val activity = Robolectric.buildActivity(IsosMapActivity::class.java,
            IsosMapActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), LocationData(at))).setup().get()
        activity.findViewById<Button>(R.id.check_in_submit_btn).performClick()
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (activity.isFinishing) return notice; Thread.sleep(30) }
        throw AssertionError("the check-in screen did not close")
    }

    @Test
    fun aCheckInAtTheTravellersPlaceSucceeds() {
        val dataManager: DataManager = GlobalContext.get().get()
        assertTrue(runBlocking { dataManager.login("traveler", "Traveler#2024") } is Success)
        assertEquals(null, shareLocation(LatLng(48.85, 2.35)))
    }

    @Test
    fun withoutASignInTheServerRefusesAndTheFailureShows() {
        assertEquals(IsosViewModel.checkinFailedMessage, shareLocation(LatLng(48.85, 2.35)))
    }
}
