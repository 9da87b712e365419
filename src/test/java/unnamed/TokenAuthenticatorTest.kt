package unnamed

import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.StandInServerForTests
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J16: a call made with an expired access token is answered 401; the app's OkHttp client renews
 * the token (or signs in again with the stored credentials) and repeats the call.
 */
@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {
    private val prefs: UserPreferences = AndroidKeyStoreForTests.install().let { GlobalContext.get().get() }
    private val dataManager: DataManager by lazy { GlobalContext.get().get() }

    companion object {
        // Its access tokens expire after one second.
        val shortTokens: String by lazy { StandInServerForTests.start("1") }
    }

    @Before
    fun signInAndLetTheTokenExpire() = runBlocking {
        StandInServerForTests.pointAppAtIt(prefs)
        prefs.envUrl = shortTokens
        assertTrue(dataManager.login("traveler", "Traveler#2024") is Success)
        Thread.sleep(1500)
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun expiredAccessTokenIsRenewed() = runBlocking {
        val expired = prefs.accessToken
        assertTrue(dataManager.getUserProfile() is Success)
        assertNotEquals(expired, prefs.accessToken)
    }

    @Test
    fun rejectedRefreshTokenFallsBackToSilentLogin() = runBlocking {
        prefs.refreshToken = "stale"
        prefs.passwordPair = "traveler:Traveler#2024"
        assertTrue(dataManager.getUserProfile() is Success)
        assertTrue(dataManager.hasLoginSession())
    }

    @Test
    fun withoutStoredCredentialsTheSessionEnds() = runBlocking {
        prefs.refreshToken = "stale"
        prefs.passwordPair = ""
        assertTrue(dataManager.getUserProfile() is Failure)
        assertFalse(dataManager.hasLoginSession())
    }
}
