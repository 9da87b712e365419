/*
 * Handles HTTP 401 replies from OkHttp by renewing the session's access token and returning the
 * original request with new credentials, or null to stop retrying. authenticate picks the refresh
 * call by login type and records the header scheme in ApiHeaders. On a 200 it stores the new
 * tokens, on a 202 without a linked profile it tries a silent login from stored credentials, and
 * otherwise it passes the session to DataManager.handleSessionState. retryWithNewToken builds the
 * retry from whatever access token the session holds at that moment, and countResponses limits the
 * work to the first 401 in a chain.
 */
package unnamed

import com.google.gson.Gson
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AuthLogEvent.*
import java.util.ConcurrentModificationException
import java.util.UUID

class TokenAuthenticator : Authenticator, KoinComponent {
    private val apiService: RemoteApi by inject()
    private val session: UserPreferences by inject()
    private val authRepository: DataManager by inject()
    private val analytics: LogReporter by inject()
    /**
     * Holds the header scheme that authenticate writes and retryWithNewToken reads, plus the
     * headers sent with the non-Okta refresh call.
     */
    private val preferences: ApiHeaders by inject()
    private val gson = Gson()

    /**
     * A returned Request makes OkHttp send that request again; returning null lets the 401 reach
     * the caller unchanged.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Only the first 401 in a response chain from the app's REST API (/api/v1/) starts a
        // refresh. If the retried request gets another 401, the count is 2, so this returns null
        // instead of looping.
        return if (countResponses(response) == 1 && response.code == 401 &&
            response.request.url.encodedPath.contains("/api/v1/")) {
            // Serializes refreshes on this instance, so only one thread at a time reads and
            // rewrites the session tokens and the header scheme.
            synchronized(this) {
                analytics.logInfo(
                    ACCESS_TOKEN_EXPIRED.name,
                    GbtLogContent(ACCESS_TOKEN_EXPIRED.description)
                )
                try {
                    val currentRefreshToken = session.refreshToken
                    // A null or blank refresh token throws IllegalStateException here, which the
                    // first catch handles by logging REFRESH_TOKEN_EMPTY and updating session
                    // state without any network call.
                    check(!currentRefreshToken.isNullOrBlank())
                    val apiResponse = if (!session.isOktaLoggedIn) {
                        // The scheme is set before the call so the retry header matches the login
                        // type, e.g. access token "abc" gives "Bearer abc" or "OktaBearer abc".
                        preferences.token = "Bearer"
                        apiService.refreshGusToken(preferences.refreshTokenHeaders).execute()
                    } else {
                        preferences.token = "OktaBearer"
                        apiService.refreshOktaToken(currentRefreshToken).execute()
                    }
                    // A 202 with a linked profile does not enter this branch or the 200 branch, so
                    // it is treated as a refresh failure in the final else.
                    if (apiResponse.code() == 202 && !authRepository.hasLinkedProfile()) {
                        analytics.logError(
                            ACCESS_TOKEN_RENEWAL_FAILURE.name,
                            GbtLogContent(ACCESS_TOKEN_RENEWAL_FAILURE.description)
                        )
                        analytics.logInfo(
                            REFRESH_TOKEN_EXPIRED.name,
                            GbtLogContent(REFRESH_TOKEN_EXPIRED.description)
                        )
                        // Stored credentials are kept as "username:password"
                        val passwordPair = session.passwordPair
                        if (!passwordPair.isNullOrBlank() && passwordPair.contains(":")) {
                            // Splitting at the first colon keeps later colons in the password,
                            // e.g. "ann:pa:ss" gives username "ann" and password "pa:ss".
                            val username = passwordPair.substringBefore(":")
                            val password = passwordPair.substringAfter(":")
                            analytics.logInfo(
                                SILENT_LOGIN_INITIATED.name,
                                GbtLogContent(SILENT_LOGIN_INITIATED.description)
                            )
                            // Blocks the OkHttp thread until the suspend login returns; a null or
                            // unsuccessful result falls through to SILENT_LOGIN_FAILURE.
                            val loginResponse = runBlocking {
                                authRepository.fetchAuthToken(username, password)
                            }
                            if (loginResponse?.isSuccess() == true) {
                                analytics.logInfo(
                                    SILENT_LOGIN_SUCCESS.name,
                                    GbtLogContent(SILENT_LOGIN_SUCCESS.description)
                                )
                                return retryWithNewToken(response)
                            }
                        }
                        analytics.logError(
                            SILENT_LOGIN_FAILURE.name,
                            GbtLogContent(SILENT_LOGIN_FAILURE.description)
                        )
                        // The logout event is logged only when the app is in the background, but
                        // handleSessionState runs either way with the foreground flag.
                        if (!AmexGbtApplication.isInForeground()) {
                            analytics.logInfo(
                                SILENT_LOGOUT.name,
                                GbtLogContent(SILENT_LOGOUT.description)
                            )
                        }
                        authRepository.handleSessionState(AmexGbtApplication.isInForeground())
                    } else if (apiResponse.code() == 200) {
                        analytics.logInfo(
                            ACCESS_TOKEN_RENEWAL_SUCCESS.name,
                            GbtLogContent(ACCESS_TOKEN_RENEWAL_SUCCESS.description)
                        )
                        // A missing body becomes an empty string, which Gson parses to null, so
                        // that case reaches the EMPTY_TOKEN_RECEIVED branch.
                        val loginResponse =
                            gson.fromJson(apiResponse.body()?.string() ?: "", LoginResponse::class.java)
                        if (loginResponse != null && !loginResponse.accessToken.isNullOrBlank() &&
                            !loginResponse.refreshToken.isNullOrBlank()) {
                            // A new session id is generated only when the server rotated the
                            // refresh token; it is compared before the stored token is
                            // overwritten.
                            if (session.refreshToken != loginResponse.refreshToken) {
                                session.sessionId = UUID.randomUUID().toString()
                            }
                            session.accessToken = loginResponse.accessToken
                            session.refreshToken = loginResponse.refreshToken
                            return retryWithNewToken(response)
                        } else {
                            analytics.logError(
                                EMPTY_TOKEN_RECEIVED.name,
                                GbtLogContent(EMPTY_TOKEN_RECEIVED.description)
                            )
                            authRepository.handleSessionState(AmexGbtApplication.isInForeground())
                        }
                    } else {
                        analytics.logError(
                            REFRESH_TOKEN_FAILURE.name,
                            GbtLogContent(REFRESH_TOKEN_FAILURE.description)
                        )
                        authRepository.handleSessionState(AmexGbtApplication.isInForeground())
                    }
                } catch (exception: IllegalStateException) {
                    analytics.logWarning(
                        REFRESH_TOKEN_EMPTY.name,
                        GbtLogContent(REFRESH_TOKEN_EMPTY.description)
                    )
                    authRepository.handleSessionState(AmexGbtApplication.isInForeground())
                } catch (e: ConcurrentModificationException) {
                    // This catch only logs; the method then returns null without changing session
                    // state.
                    analytics.logError(
                        AUTH_HEADER_MODIFICATION_FAILURE.name,
                        GbtLogContent(AUTH_HEADER_MODIFICATION_FAILURE.description)
                    )
                }
                return null
            }
        } else {
            return null
        }
    }

    /**
     * Returns null when the session has no access token, so the 401 is passed on instead of
     * retrying with an empty credential.
     */
    private fun retryWithNewToken(response: Response): Request? {
        val accessToken = session.accessToken
        return if (!accessToken.isNullOrBlank()) {
            analytics.logInfo(
                REQUEST_LAUNCHED_WITH_NEW_TOKEN.name,
                GbtLogContent(REQUEST_LAUNCHED_WITH_NEW_TOKEN.description)
            )
            // The token goes into both headers, and header() replaces any existing values rather
            // than adding duplicates.
            response.request.newBuilder()
                .header("Authorization", "${preferences.token} $accessToken")
                .header("access_token", accessToken)
                .build()
        } else {
            analytics.logWarning(
                ACCESS_TOKEN_EMPTY.name,
                GbtLogContent(ACCESS_TOKEN_EMPTY.description)
            )
            null
        }
    }

    // Counts this response together with all earlier responses in its chain
    private fun countResponses(response: Response?): Int {
        // Starts at 1 for this response; e.g. a first 401 has no prior response and gives 1, while
        // a 401 on the retried request gives 2.
        var result = 1
        var myResponse = response?.priorResponse
        while (myResponse != null) {
            result++
            myResponse = myResponse.priorResponse
        }
        return result
    }
}
