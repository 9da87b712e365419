package unnamed

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * What a suspend call of [RemoteApi] gives back: the HTTP response, whatever its status.
 * [ApiCallAdapterFactory] builds it from Retrofit's response. [body] is set on a 2xx status,
 * [errorBody] on any other.
 */
class ApiResponse<T>(private val response: Response<T>) {

    val isSuccessful: Boolean
        get() = response.isSuccessful

    val body: T?
        get() = response.body()

    val errorBody: ResponseBody?
        get() = response.errorBody()

    fun code(): Int = response.code()

    fun body(): T? = response.body()
}
