/*
 * Builds GbtSmartTextLayout views in code, choosing the input mode through an attribute set, sets
 * each one as the content of a bare activity and reads the validation messages the field lists.
 * The activity is created with the test instance, after the key store is installed and the
 * preferences are pointed at the server in StandInServerForTests, so username checks reach that
 * server. typeUsername zeroes the field's delay and lastTextEdit, sets the text, then polls the
 * main looper until the unavailable message appears or the wait runs out.
 */
package com.ixrerex.android.gbt.widget.smartinputlayout

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.prod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CountrySelectionDialog
import unnamed.UserPreferences

/** J64: the smart form fields check what is typed, pick a country code and ask the server about usernames. */
@RunWith(RobolectricTestRunner::class)
class GbtSmartTextLayoutTest {
    private val activity = AndroidKeyStoreForTests.install().let {
        // Runs before the activity is built, so everything created afterwards reads the server
        // address from the preferences.
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
    }

    @After
    fun stop() = stopKoin()

    /** A field as a screen's layout declares it, in the given input mode. */
    private fun field(mode: Int): GbtSmartTextLayout {
        // Modes are passed as plain numbers; the tests here use 5 for a username, 4 for a mobile
        // number and 2 for a password.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.gstTextInputMode, mode.toString()).build()
        // Each call replaces the previous content view with the new field.
        return GbtSmartTextLayout(activity, attrs).also { activity.setContentView(it) }
    }

    private fun GbtSmartTextLayout.messages(): List<String> =
        findViewById<LinearLayout>(R.id.llErrorContainer).children.map { (it as TextView).text.toString().removePrefix("• ") }.toList()

    private fun GbtSmartTextLayout.typeUsername(name: String, waitMillis: Long = 1500): List<String> {
        // With delay and lastTextEdit at zero, the field's pause check treats typing as long
        // stopped, so the server check can start at once.
        delay = 0
        text = name
        lastTextEdit = 0
        // The check waits for typing to pause, asks the server off the main thread, then posts
        // its answer to the field.
        val end = System.currentTimeMillis() + waitMillis
        // With waitMillis 0 the loop never runs, and only the messages set as the text changed are
        // read.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The loop stops early only on the unavailable message; a free name waits out the
            // whole 1500 ms default, since no message marks success.
            if (messages().contains(activity.getString(R.string.username_unavailable_error))) break
            Thread.sleep(50)
        }
        return messages()
    }

    @Test
    fun usernameTakenOnTheServerIsReported() {
        val username = field(5)
        // 5000 ms leaves time for the server round trip on the first check.
        assertTrue(username.typeUsername("traveler", 5000).contains(activity.getString(R.string.username_unavailable_error)))
        assertFalse(username.typeUsername("newtraveler7").contains(activity.getString(R.string.username_unavailable_error)))
        // An e-mail address is never a username.
        assertTrue(username.typeUsername("ann@example.com", 0).contains(activity.getString(R.string.username_not_mail_error)))
    }

    @Test
    fun mobileFieldStartsWithTheDevicesCountryCodeAndChecksTheNumber() {
        val mobile = field(4)
        // Robolectric's device is in the United States.
        assertEquals("+1", mobile.findViewById<TextView>(R.id.etCountryCode).text.toString())
        mobile.text = "12345"
        assertEquals(listOf(activity.getString(R.string.mobile_number_invalid)), mobile.messages())
        // A number with its own country code passes even though the code field shows +1.
        mobile.text = "+353861234567"
        assertEquals(emptyList<String>(), mobile.messages())
    }

    @Test
    fun theCountrySearchFiltersTheList() {
        field(4).findViewById<View>(R.id.llCity).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless exactly one country dialog is attached.
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<CountrySelectionDialog>().single().requireView()
        picker.findViewById<EditText>(R.id.search_edit_text).setText("Irel")
        shadowOf(Looper.getMainLooper()).idle()
        // The rows the list builds: the letter and the one country.
        val list = picker.findViewById<RecyclerView>(R.id.countryListRecyclerview)
        val rows = list.adapter!!
        // Two items: the letter header at position 0 and the one matching country at position 1.
        assertEquals(2, rows.itemCount)
        // The row is created and bound through the adapter by hand, so the check does not depend
        // on what the RecyclerView has laid out.
        val row = rows.createViewHolder(list, rows.getItemViewType(1)).also { rows.bindViewHolder(it, 1) }
        assertEquals("Ireland", row.itemView.findViewById<TextView>(R.id.txtCountryName).text.toString())
    }

    @Test
    fun lengthMessagesSayWhatIsChecked() {
        // With waitMillis 0 the length message is read right after the text is set, without
        // waiting on the server.
        assertTrue(field(5).typeUsername("abcd", 0).contains("Use 5 to 25 characters."))
        val password = field(2)
        // This is 21 characters, one more than the 20 the message allows.
        password.text = "Abcdefgh1!Abcdefgh1!x"
        assertTrue(password.messages().contains("Use 8 to 20 characters."))
    }
}
