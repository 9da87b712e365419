package unnamed

import com.google.gson.Gson
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.testWorkManager
import com.ixrerex.android.gbt.data.model.remote.trips.Segment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The timeline's rows (J32): upcoming before past, a date header per day's run, past newest first, recommended and undated segments left out. */
@RunWith(RobolectricTestRunner::class)
class TripsTimelineAdapterTest {
    @After
    fun stop() = stopKoin()

    private fun segment(id: String, start: String, zone: String? = "Europe/Paris", status: String = "scheduled") = Segment().apply {
        this.id = id; startDateTime = start; endDateTime = start; this.status = status
        startLocation = zone?.let { z -> Gson().fromJson("{\"timeZone\":\"$z\"}", PlaceAddress::class.java) }
    }

    private fun trip(id: String, vararg segments: Segment) = SingleTrip(id, id).apply { this.segments = segments.toList() }

    private fun ids(adapter: TripsTimelineAdapter) = adapter.items.map { (it as? TimelineRow)?.id ?: (it as Segment).id }

    @Test
    fun rowsFollowTheTimelineRules() {
        AndroidKeyStoreForTests.install()
        val app = RuntimeEnvironment.getApplication()
        testWorkManager(app)
        val viewModel = GlobalContext.get().get<TripsViewModel> { parametersOf(WorkManagerHandle.from(app)) }
        val adapter = TripsTimelineAdapter(ArrayList(0), viewModel)

        val a1 = segment("a1", "2030-05-10T08:00:00Z")
        val a2 = segment("a2", "2030-05-10T15:00:00Z")
        adapter.setItems(listOf(
            trip("A", a2, a1, segment("rec", "2030-05-11T08:00:00Z", status = "recommended"), segment("undated", "2030-05-12T08:00:00Z", zone = null)),
            trip("B", segment("p1", "2020-01-01T10:00:00Z", "UTC"), segment("p2", "2021-03-01T10:00:00Z", "UTC"))
        ))
        assertEquals(listOf("dummy_segment_upcoming", "dummy_segmenta1", "a1", "a2",
            "dummy_segment_past", "dummy_segmentp2", "p2", "dummy_segmentp1", "p1"), ids(adapter))
        // One card for a day's run: the first keeps the top corners, the last the bottom ones.
        assertEquals(listOf(true, false, false, true), listOf(a1.hasTopCorners, a1.hasBottomCorners, a2.hasTopCorners, a2.hasBottomCorners))

        adapter.setItems(emptyList<TimelineRow>())
        assertEquals(listOf("dummy_segment_upcoming_empty", "dummy_segment_past_empty"), ids(adapter))
        assertEquals("No past trips", (adapter.items[1] as TimelineRow).name)
    }
}
