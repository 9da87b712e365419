package com.ixrerex.android.gbt.booking

import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.runBlocking
import unnamed.BookingViewModel
import unnamed.Success

/** J21's rules: the home tab's booking options follow the traveler's features, with a fallback when there are none. */
@RunWith(RobolectricTestRunner::class)
class BookingOptionsTest {

    @Before
    fun keyStore() {
        AndroidKeyStoreForTests.install()
    }

    @After
    fun stop() = stopKoin()

    private fun options(): Pair<List<Int>, String> {
        val viewModel = GlobalContext.get().get<BookingViewModel>()
        viewModel.refreshBookingOptions()
        return viewModel.bookingOptions.map { it.id } to viewModel.summaryLabel
    }

    @Test
    fun aTravelerWithAnAgentNumberGetsTheChatOption() {
        val dataManager = SignedInForTests.signIn()
        // The profile as the loading screen stores it after sign-in.
        runBlocking { dataManager.populateUserProfile((dataManager.getUserProfile() as Success).value, null) }
        val (ids, summary) = options()
        assertTrue(ids.toString(), 3 in ids)
        assertTrue(summary, summary.contains("Chat"))
    }

    @Test
    fun withNoFeatureTheTabOffersTheTripsAndTheEmptyState() {
        assertEquals(listOf(6, 7) to "Jail", options())
    }
}
