package com.ixrerex.android.gbt.trips

import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.StandInServerForTests
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import unnamed.DataManager
import unnamed.Success
import unnamed.UserPreferences

/** The app pointed at the stand-in server and signed in as its traveler (stubs/server/data/accounts.json). */
object TripsTestSupport {
    fun signIn(): DataManager {
        AndroidKeyStoreForTests.install()
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
        val dataManager = GlobalContext.get().get<DataManager>()
        assertTrue(runBlocking { dataManager.login("traveler", "Traveler#2024") } is Success)
        return dataManager
    }
}
