package unnamed

import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.StandInServerForTests
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The static session service's sign-out (DataManager.sessionService): the server revokes the session's tokens. */
@RunWith(RobolectricTestRunner::class)
class LogoutSuspendFunctionTest {
    @After
    fun stop() = stopKoin()

    private fun eventsStatus(token: String?): Int =
        (URL(StandInServerForTests.url + "/api/v1/events").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            responseCode.also { disconnect() }
        }

    @Test
    fun logoutRevokesTheTokenOnTheServer() {
        AndroidKeyStoreForTests.install()
        SignedInForTests.signIn()
        val token = GlobalContext.get().get<UserPreferences>().accessToken
        assertEquals(200, eventsStatus(token))

        runBlocking { LogoutSuspendFunction().invoke() }

        assertEquals(401, eventsStatus(token))
    }
}
