package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

/**
 * The user check and the password sign-in against the stand-in server, through Retrofit built as
 * NetworkModuleKt.createRequestService builds it (call adapters, Gson of @Expose fields, base URL
 * .../api/v1/), without Koin and without the interceptors that need the Application.
 */
class RemoteApiTest {

    /** RemoteApi's two calls, as it declares them (RemoteApi itself is not in the build yet). */
    interface Calls {
        @GET("userExists")
        @Headers("Content-type: application/json")
        suspend fun checkUserExists(@HeaderMap map: Map<String, String>): ApiResponse<UserExistsResponse>

        @POST("gus/v1/login")
        @Headers("Content-type: application/json")
        suspend fun login(@HeaderMap map: Map<String, String>): ApiResponse<LoginResponse>
    }

    companion object {
        private lateinit var server: Process
        private lateinit var api: Calls

        @BeforeClass
        @JvmStatic
        fun startServer() {
            val port = ServerSocket(0).use { it.localPort }
            val java = File(System.getProperty("java.home"), "bin/java").path
            server = ProcessBuilder(java, "stubs/server/StandInServer.java", port.toString())
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start()
            val base = "http://127.0.0.1:$port"
            // Wait until the server answers (it compiles itself first).
            for (i in 1..300) {
                try {
                    val connection = URL("$base/public/faq.html").openConnection() as HttpURLConnection
                    if (connection.responseCode > 0) break
                } catch (e: Exception) {
                    Thread.sleep(100)
                }
            }
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            api = Retrofit.Builder()
                .a(ApiCallAdapterFactory.create())
                .a(RxCallAdapterFactory.create())
                .a(GsonConverterFactory.create(gson))
                .baseUrl("$base/api/v1/")
                .client(OkHttpClient())
                .build()
                .create(Calls::class.java)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.destroy()
        }
    }

    @Test
    fun userExistsAndLogin() = runBlocking {
        val exists = api.checkUserExists(mapOf("username" to "traveler"))
        assertTrue(exists.isSuccessful)
        assertTrue(exists.body!!.isGbt())

        val login = api.login(mapOf("username" to "traveler", "password" to "Traveler#2024"))
        assertTrue(login.isSuccessful)
        assertTrue(login.body!!.isValid())
        assertEquals("U1", login.body!!.userId)

        // A wrong password is answered 202 with an error list ([{"code":"E0009",...}]), which
        // NetworkErrorInterceptor turns into an IOException in the app; read as a LoginResponse
        // it fails.
        try {
            api.login(mapOf("username" to "traveler", "password" to "wrong"))
            fail("a wrong password gave a LoginResponse")
        } catch (e: JsonSyntaxException) {
        }
    }
}
