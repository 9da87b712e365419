/*
 * Lets service methods return either a RemoteCall or a Call whose body type is wrapped in
 * ApiResponse. get reads the declared return type: RemoteCall<T> gets RemoteCallAdapter,
 * Call<ApiResponse<T>> gets ApiResponseAdapter, and anything else gets null so Retrofit asks its
 * next factory. Both adapters have Retrofit convert the body as the inner T. Both wrap the raw
 * Call in a delegating call that turns its result into an ApiResponse. Cancel, clone and the state
 * queries go straight to the wrapped call.
 */
package unnamed

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a suspend function of [RemoteApi] return [ApiResponse]. Retrofit asks for an adapter of
 * Call<ApiResponse<T>>; the call made reads T and hands back the whole response, so a non-2xx
 * status reaches the caller as an [ApiResponse] instead of an HttpException. Failures (the
 * IOExceptions of NetworkErrorInterceptor among them) are passed on as they are.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // RemoteCall is tried first. A RemoteCall without a type argument is not parameterized, so
        // it falls through and the Call check below returns null for it.
        if (getRawType(returnType) == RemoteCall::class.java && returnType is ParameterizedType) {
            return RemoteCallAdapter<Any>(getParameterUpperBound(0, returnType))
        }
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        // Example: Call<ApiResponse<List<String>>> gives bodyType List<String>, which the
        // converter parses. A plain Call<String>, or ApiResponse without its type argument,
        // returns null.
        if (getRawType(callType) != ApiResponse::class.java || callType !is ParameterizedType) return null
        return ApiResponseAdapter<Any>(getParameterUpperBound(0, callType))
    }

    private class ApiResponseAdapter<T>(private val bodyType: Type) : CallAdapter<T, Call<ApiResponse<T>>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Call<ApiResponse<T>> = ApiResponseCall(call)
    }

    private class ApiResponseCall<T>(private val delegate: Call<T>) : Call<ApiResponse<T>> {

        override fun enqueue(callback: Callback<ApiResponse<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Every HTTP reply becomes Response.success, whose own code is 200, so the
                    // real status is read only through ApiResponse.code(). The wrapper, not the
                    // delegate, is passed as the call.
                    callback.onResponse(this@ApiResponseCall, Response.success(ApiResponse(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Only transport or conversion failures reach here, and they are passed on
                    // unwrapped.
                    callback.onFailure(this@ApiResponseCall, t)
                }
            })
        }

        override fun execute(): Response<ApiResponse<T>> {
            val response = delegate.execute()
            // Runs on the calling thread; the delegate's IOException propagates unchanged.
            return Response.success(ApiResponse(response))
        }

        /**
         * A Retrofit Call runs only once, so a retry has to clone; the clone wraps a fresh
         * delegate.
         */
        override fun clone(): Call<ApiResponse<T>> = ApiResponseCall(delegate.clone())

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }

    /** The token refreshes return a [RemoteCall], which TokenAuthenticator runs blocking. */
    private class RemoteCallAdapter<T>(private val bodyType: Type) : CallAdapter<T, RemoteCall<T>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): RemoteCall<T> = RetrofitRemoteCall(call)
    }

    private class RetrofitRemoteCall<T>(private val delegate: Call<T>) : RemoteCall<T> {
        override fun request(): Request = delegate.request()

        /**
         * The callback goes straight to Call.enqueue, so it gets the raw Response<T>; only execute
         * wraps the reply in ApiResponse.
         */
        override fun enqueue(callback: RemoteCallback<T>) = delegate.enqueue(callback)

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun clone(): RemoteCall<T> = RetrofitRemoteCall(delegate.clone())

        override fun execute(): ApiResponse<T> = ApiResponse(delegate.execute())
    }

    companion object {
        /**
         * Each call builds a new, stateless factory.
         */
        fun create(): ApiCallAdapterFactory = ApiCallAdapterFactory()
    }
}
