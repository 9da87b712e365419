/*
 * Builds the map detail activity from the intent its companion's createIntent makes out of a
 * MapDetailData. The type string decides the endpoint labels: "AIR" shows the departure and
 * arrival airport labels, while an unknown type leaves the departure label empty. Each end carries
 * a name, coordinates and a zoom level. The tests read the labels, the map fragment, the start
 * accuracy and the two tabs.
 */
package com.ixrerex.android.gbt.segment

import android.widget.TextView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.data.model.remote.trips.MapZoomLevel
import com.ixrerex.android.gbt.prod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J46: a segment's map, opened with the intent the segment screen builds (MapDetailData). */
@RunWith(RobolectricTestRunner::class)
class MapDetailActivityTest {

    @Before
    fun keyStore() = AndroidKeyStoreForTests.install()

    @After
    fun stop() = stopKoin()

    /**
     * The start is New York with an EXACT zoom level and the end is Paris with UNKNOWN; only the
     * type changes between tests.
     */
    private fun open(type: String) = Robolectric.buildActivity(MapDetailActivity::class.java,
        MapDetailActivity.Companion().createIntent(RuntimeEnvironment.getApplication(), MapDetailActivity.MapDetailData(
            type, "New York", LatLng(40.64, -73.78), MapZoomLevel.EXACT, "Paris", LatLng(49.0, 2.55), MapZoomLevel.UNKNOWN))
    ).setup().get()

    @Test
    fun showsBothEndsOfAFlightWithTheMap() {
        val activity = open("AIR")
        assertEquals(activity.getString(R.string.departure_airport_label), activity.findViewById<TextView>(R.id.departure_label).text.toString())
        assertEquals("New York", activity.findViewById<TextView>(R.id.start_location_label).text.toString())
        assertEquals(activity.getString(R.string.arrival_airport_label), activity.findViewById<TextView>(R.id.arrival_label).text.toString())
        assertEquals("Paris", activity.findViewById<TextView>(R.id.end_location_label).text.toString())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.map) is SupportMapFragment)
        // The start end's EXACT zoom level, as passed in MapDetailData, is what the activity
        // exposes as its start accuracy.
        assertEquals(MapZoomLevel.EXACT, activity.startAccuracy)
        // Its tabs: the departure's, selected, and the arrival's.
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Departure", "Arrival"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf(1, 0), listOf(tabs.selectedTabPosition, activity.currentTabIndex))
    }

    @Test
    fun anUnknownTypeGetsNoStationOrAirportLabels() {
        val activity = open("UNKNOWN")
        assertEquals("", activity.findViewById<TextView>(R.id.departure_label).text.toString())
        // The place names are still shown; only the type-dependent labels are left blank.
        assertEquals("Paris", activity.findViewById<TextView>(R.id.end_location_label).text.toString())
    }
}
