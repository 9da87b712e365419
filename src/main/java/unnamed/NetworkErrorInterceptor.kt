/*
 * Intercepts OkHttp calls and turns lost connectivity and HTTP error statuses into thrown
 * IOExceptions whose cause is an ApiError code or an Error carrying a message. intercept checks
 * connectivity, forwards the request and stores a kdsauth Set-Cookie in UserPreferences. It then
 * sends each status to one helper per case. Every helper logs through ErrorLogger and throws,
 * except that a 202 on a token-refresh, recover, forgot or resend path is passed back. A 429 also
 * schedules one delayed background retry of the same call on a shared daemon timer, and a
 * per-thread flag stops a retry from scheduling another.
 */
package unnamed

import android.content.Context
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.prod.R
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import java.io.IOException
import java.net.URI
import java.util.Timer
import java.util.TimerTask

class NetworkErrorInterceptor : Interceptor, KoinComponent {

    companion object {
        /**
         * 202 lies inside this range, but intercept matches it by its own branch first, so only
         * non-2xx codes reach the inner switch.
         */
        val validStatusRange = 200..299
        /**
         * A daemon Timer runs all scheduled retries in order on one background thread and does not
         * keep the process alive.
         */
        private val retryTimer = Timer(true)
        // Set on the timer's thread while the delayed retry runs; a 429 on the retry is not retried again.
        private val retrying = ThreadLocal<Boolean>()
    }

    private val loginSessionLazy: Lazy<RemoteApi> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<RemoteApi>()
    }

    /**
     * Resolved from Koin on first access and read through the sessionManager getter. SYNCHRONIZED
     * makes concurrent calls share a single lookup.
     */
    private val sessionStoreLazy: Lazy<UserPreferences> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<UserPreferences>()
    }

    private val context: Context = AmexGbtApplication.appContext

    /**
     * Holds the URI of the most recent request. The precondition and booking helpers fall back to
     * it only when they are given a null response. There is one field per interceptor instance,
     * and every call overwrites it.
     */
    private lateinit var uri: URI

    override fun intercept(chain: Interceptor.Chain): Response {
        // When offline nothing is sent, and noNetworkResponse throws with code 1003.
        return if (NetworkStatus.isOnlineFast(context)) {
            val request = chain.request()
            val uri = request.url.toUri()
            this.uri = uri
            var response: Response = chain.proceed(request)
            // Paths containing "olay" skip cookie capture and all status mapping, so even error
            // statuses come back as they are.
            if (uri.path.contains("olay")) return response
            val cookie: String? = response.header("Set-Cookie")
            if (cookie != null && cookie.contains("kdsauth")) {
                sessionManager.setKdsCookie(cookie)
            }
            // when takes the first matching branch. For example, 202 goes to loginErrorResponse,
            // 204 matches nothing and is returned unchanged, and 503 falls to
            // unexpectedErrorResponse.
            when (response.code) {
                202 -> {
                    response = loginErrorResponse(response)
                }
                !in validStatusRange -> {
                    when (response.code) {
                        400 -> {
                            response = bookingErrorResponse(response)
                        }
                        429 -> {
                            // The branches that never read the body close the response before
                            // throwing. The 400, 412 and 202 helpers consume the body through
                            // body.string() instead.
                            response.close()
                            response = tooManyRequestsResponse(chain)
                        }
                        412 -> {
                            response = preconditionErrorResponse(response)
                        }
                        401 -> {
                            response.close()
                            response = unauthorizedResponse()
                        }
                        408 -> {
                            response.close()
                            response = timeoutResponse()
                        }
                        502 -> {
                            response.close()
                            response = badGatewayResponse()
                        }
                        else -> {
                            response.close()
                            response = unexpectedErrorResponse()
                        }
                    }
                }
            }
            // Only an untouched response or the 202 passed back by loginErrorResponse gets here,
            // since every other helper throws.
            response
        } else {
            noNetworkResponse()
        }
    }

    private val sessionManager: UserPreferences
        get() {
            return sessionStoreLazy.value
        }

    /**
     * Declared to return Response so it fits the if-expression in intercept, but it always throws.
     */
    private fun noNetworkResponse(): Response {
        ErrorLogger.log("Unexpected network Error")
        throw IOException(
            "No Network",
            ApiError(1003, null, UiResources.getStringResource(R.string.error_no_internet), null, null)
        )
    }

    private fun loginErrorResponse(response: Response): Response {
        val uri = response.request.url.toUri()
        // The regex matches anywhere in the path, so a path such as /user/forgotPassword gets its
        // 202 back unchanged.
        if (uri.path.contains(Regex("refreshOAuthToken|recover|forgot|resend"))) {
            return response
        }
        // On a register path, the raw body text becomes the Error message.
        if (uri.path.contains("register")) {
            val error = response.body?.string()
                ?: UiResources.getStringResource(R.string.booking_recommendation_error_title)
            ErrorLogger.log("endpoint: ${uri.path}")
            throw IOException(
                "Registration error",
                Error(error)
            )
        }

        // A 202 on any path other than login becomes ApiError 1004, which holds the response.
        if (!uri.path.contains("login")) {
            ErrorLogger.logError("202 Error Invalid Operation")
            throw IOException(
                "Invalid Operation Error",
                ApiError(1004, response)
            )
        }
        try {
            // A login 202 body is read as a JSON array, and the first element's code is lowercased
            // before matching. For example, [{"code":"E0009"}] yields the invalid-credentials
            // message.
            val error = response.body?.string()
                ?: UiResources.getStringResource(R.string.error_gus_login_generic)
            val errorCode =
                JSONArray(error).getJSONObject(0)
                    .getString("code")
            ErrorLogger.log("Error : $error")

            return when (errorCode.lowercase()) {
                "e0020" -> throw IOException(
                    "Resend E-mail failure",
                    ApiError(1000)
                )

                "e0009" -> throw IOException(
                    "Login failure",
                    Error(context.resources.getString(R.string.error_gus_login_credentials_invalid))
                )

                "e0005" -> throw IOException("Login failure", ApiError(1005))

                "e0003" -> throw IOException(
                    "Account failure",
                    ApiError(1000)
                )

                "e0011" -> throw IOException(
                    "Account failure",
                    ApiError(1000)
                )

                "e0021" -> throw IOException(
                    "Login failure",
                    Error(context.resources.getString(R.string.error_gus_login_user_migrated))
                )

                "e9999" -> throw IOException(
                    "Login failure",
                    Error(context.resources.getString(R.string.error_gus_login_unknown))
                )

                else -> throw IOException(
                    "Login failure",
                    Error(context.resources.getString(R.string.error_gus_Register_generic))
                )
            }
        } catch (e: Exception) {
            // The mapped IOExceptions are thrown inside the try, so they are rethrown as they are.
            // Only parse failures, such as a non-array body, an empty array or a missing code,
            // fall to the generic registration message.
            if (e is IOException) throw e
            throw IOException(
                "Login failure",
                Error(context.resources.getString(R.string.error_gus_Register_generic))
            )
        }
    }

    private fun preconditionErrorResponse(response: Response?): Response {
        val uri = response?.request?.url?.toUri() ?: this.uri
        ErrorLogger.log("Precondition failed")
        // Only login paths parse the 412 body. Every other path gets the recommendation-error
        // title.
        if (!uri.path.contains("login")) throw IOException(
            "Precondition failed",
            Error(UiResources.getStringResource(R.string.booking_recommendation_error_title))
        )
        try {
            val error = response?.body?.string()
                ?: UiResources.getStringResource(R.string.error_gus_login_generic)

            // The body is read as a JSON object, and accountstatus is compared case-sensitively.
            // Only exactly PENDING gives the verify-mail message; any other value or a parse
            // failure gives the generic login error.
            val errorCode = JSONObject(error).getString("accountstatus")
            ErrorLogger.log("Error : $error")

            when (errorCode) {
                "PENDING" -> throw IOException(
                    "Precondition failed",
                    Error(context.resources.getString(R.string.error_gus_verify_mail))
                )
                else -> throw IOException(
                    "Precondition failed",
                    Error(context.resources.getString(R.string.error_gus_login_generic))
                )
            }
        } catch (e: Exception) {
            if (e is IOException) throw e
            throw IOException(
                "Precondition failed",
                Error(context.resources.getString(R.string.error_gus_login_generic))
            )
        }
    }

    private fun bookingErrorResponse(response: Response?): Response {
        val uri = response?.request?.url?.toUri() ?: this.uri
        // A 400 on any path without bookSegment becomes the generic server error without reading
        // the body.
        if (!uri.path.contains("bookSegment")) {
            ErrorLogger.log("400 Bad Request")
            throw IOException(
                "Bad Request",
                Error(UiResources.getStringResource(R.string.server_error_generic))
            )
        }
        try {
            val error = response?.body?.string()
                ?: UiResources.getStringResource(R.string.segment_booking_failure_message)
            // The code is lowercased before matching. For example, "TRI-003" maps to ApiError 2003
            // and any other code to 2000, while a body that cannot be parsed or lacks the key
            // gives the segment-failure message.
            val errorCode = JSONObject(error).getString("errorCode")

            when (errorCode.lowercase()) {
                "tri-003" -> throw IOException(
                    "Booking failure",
                    ApiError(2003)
                )
                else -> throw IOException("Booking failure", ApiError(2000))
            }
        } catch (e: Exception) {
            if (e is IOException) throw e
            throw IOException(
                "Booking failure",
                Error(UiResources.getStringResource(R.string.segment_booking_failure_message))
            )
        }
    }

    private fun tooManyRequestsResponse(chain: Interceptor.Chain): Response {
        ErrorLogger.log("429 Error Too Many Requests")
        val repeatApiRequest = object : TimerTask() {
            override fun run() {
                retrying.set(true)
                // clone() builds a fresh call for the same request, and that call passes through
                // this interceptor again on the timer thread. Its response is closed and any
                // failure is swallowed, so the result never reaches the original caller.
                runCatching { chain.call().clone().execute().close() }
                retrying.set(false)
            }
        }

        // The original caller fails at once with ApiError 1004 and a third argument of true. Any
        // scheduled retry fires 5000 ms later.
        if (retrying.get() != true) retryTimer.schedule(repeatApiRequest, 5000L)
        throw IOException(
            "Too Many Requests Error",
            ApiError(1004, null, true)
        )
    }

    /**
     * A 401 reaches here once the authenticator gave up. 1009: it ended the session (no token is
     * left), so the session is over; 1010: the token is still held but was refused.
     */
    private fun unauthorizedResponse(): Response {
        ErrorLogger.log("401 Unauthorized")
        throw IOException("Unauthorized", ApiError(if (sessionManager.accessToken.isNullOrBlank()) 1009 else 1010))
    }

    /**
     * Here and in badGatewayResponse, the localized text is the exception message and the Error
     * cause holds a fixed English label, which is the reverse of the other helpers.
     */
    private fun timeoutResponse(): Response {
        ErrorLogger.log("Timeout error")
        throw IOException(
            UiResources.getStringResource(R.string.timeout_error_message),
            Error("Timeout error")
        )
    }

    private fun badGatewayResponse(): Response {
        ErrorLogger.log("Bad gateway")
        throw IOException(
            UiResources.getStringResource(R.string.bad_gateway_error_message),
            Error("Bad gateway")
        )
    }

    /**
     * Any non-2xx code not listed in intercept ends here as ApiError 1000.
     */
    private fun unexpectedErrorResponse(): Response {
        ErrorLogger.log("Unexpected network Error")
        throw IOException("Unexpected Network Error", ApiError(1000))
    }
}
