/*
 * Checks the Room database that Koin provides through its three DAOs. sessionDao stores SingleTrip
 * rows, trackingDao stores ChatMessage rows and userDao stores HiddenTrip rows. Each test gets a
 * new instance whose db field installs the key store before asking Koin, and Koin is stopped after
 * each test.
 */
package com.ixrerex.android.gbt.data.local.db

import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import unnamed.ChatMessage
import unnamed.HiddenTrip
import com.ixrerex.android.gbt.data.model.remote.updates.MessageSource
import unnamed.SingleTrip

/** The Room database the app builds (AppModule's "amex.db"), through its DAOs. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db: AppDatabase = AndroidKeyStoreForTests.install().let { GlobalContext.get().get() }

    @After
    fun stop() = stopKoin()

    @Test
    fun tripsAreReplacedByIdAndDeleted() = runBlocking {
        val trips = db.sessionDao
        trips.insertAll(listOf(SingleTrip("T1", "Paris"), SingleTrip("T2", "Rome")))
        // Inserting an id that already exists replaces the row rather than adding one, so the
        // count stays at 2 and the name changes.
        trips.insert(SingleTrip("T1", "Paris again"))
        assertEquals(2, trips.getAll().size)
        assertEquals("Paris again", trips.getById("T1")!!.name)

        // deleteById returns the number of rows removed: 1 for an existing id.
        assertEquals(1, trips.deleteById("T2"))
        assertNull(trips.getById("T2"))
        trips.deleteAll()
        assertTrue(trips.getAll().isEmpty())
    }

    @Test
    fun messagesAreFoundUpdatedAndCleared() = runBlocking {
        val messages = db.trackingDao
        messages.insertAll(listOf(message("M1", "Gate changed"), message("M2", "Seat confirmed")))
        assertEquals("Gate changed", messages.findById("M1")!!.message)

        // updateMessage matches the row by id and returns how many rows changed; here that is 1.
        assertEquals(1, messages.updateMessage(message("M1", "Gate B12")))
        assertEquals("Gate B12", messages.findById("M1")!!.message)
        assertNull(messages.findById("unknown"))

        messages.deleteAll()
        assertTrue(messages.getAll().isEmpty())
    }

    @Test
    fun hiddenTripsAreKeptPerUser() = runBlocking {
        val hidden = db.userDao
        hidden.insert(hiddenTrip("T1", "U1"))
        hidden.insert(hiddenTrip("T2", "U1"))
        hidden.insert(hiddenTrip("T3", "U2"))
        // getByUserId filters on userId, so U1 gives T1 and T2 but not U2's T3.
        assertEquals(setOf("T1", "T2"), hidden.getByUserId("U1").map { it.id }.toSet())

        assertEquals(1, hidden.deleteById("T1"))
        // delete takes the list of rows returned for U2, which removes T3; after the earlier
        // delete of T1, only T2 is left.
        hidden.delete(hidden.getByUserId("U2"))
        assertEquals(listOf("T2"), hidden.getAll().map { it.id })
    }

    /**
     * Only id and text vary between messages; every other column gets the same fixed values,
     * including the same trip T1.
     */
    private fun message(id: String, text: String) = ChatMessage(
        id, text, "Trip update", "T1", "2026-01-01T10:00:00Z", null, null, false, null, null, null as MessageSource?,
        null, null, null, "2026-01-01T10:00:00Z", null, null
    )

    /**
     * The name is set to the id, so each hidden trip row is filled in without a separate name
     * argument.
     */
    private fun hiddenTrip(id: String, user: String) = HiddenTrip().apply { this.id = id; userId = user; name = id }
}
