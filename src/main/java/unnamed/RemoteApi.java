/*
 * Declares the HTTP endpoints called through Retrofit: trips, accounts and login, messages, faxes,
 * device registration, logs and support items. Methods ending in a Continuation are Kotlin suspend
 * functions: Retrofit performs the call and resumes the caller with the decoded body. Most methods
 * take a header map that the caller fills for each call. Relative paths resolve against the
 * Retrofit base URL, while the @Url methods take a full address instead.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.ixrerex.android.gbt.data.model.remote.fax.SendFaxRequest;
import com.ixrerex.android.gbt.data.model.remote.fcm.DeviceRegisterRequest;
import com.ixrerex.android.gbt.data.model.remote.isos.IsosCheckinRequest;
import com.ixrerex.android.gbt.data.model.remote.isos.IsosCreateUserResponse;
import com.ixrerex.android.gbt.data.model.remote.mozio.MozioBookingRequest;
import com.ixrerex.android.gbt.data.model.remote.trips.TripRefreshTask;
import com.ixrerex.android.gbt.data.model.remote.updates.EventResponse;
import com.ixrerex.android.gbt.data.model.remote.updates.MessageResponse;

import java.util.Currency;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RemoteApi {
    /**
     * The fixed Content-type header is added to whatever the header map supplies, and the
     * TripRequest is serialized as the body.
     */
    @POST("addPnr")
    @Headers({"Content-type: application/json"})
    Object addPnr(@HeaderMap Map<String, String> map, @Body TripRequest tripRequest, Continuation<? super ApiResponse<String>> continuation);

    /**
     * Sent as a PUT with a raw Gson JsonObject, so the caller assembles the body fields by hand.
     */
    @PUT("gus/v1/forgotPassword")
    @Headers({"Content-type: application/json"})
    Object forgotPassword(@HeaderMap Map<String, String> map, @Body com.google.gson.JsonObject request, Continuation<? super ApiResponse<String>> continuation);

    /**
     * The locale string becomes the locale query parameter.
     */
    @GET("banner")
    @Headers({"Content-type: application/json"})
    Object getBanner(@HeaderMap Map<String, String> map, @Query("locale") String str, Continuation<? super ApiResponse<BannerResponse>> continuation);

    @GET("currencies")
    @Headers({"Content-type: application/json"})
    Object getCurrencies(@HeaderMap Map<String, String> map, Continuation<? super ApiResponse<List<Currency>>> continuation);

    /**
     * Same path as sendFax but read with GET; each entry in the query map becomes its own query
     * parameter.
     */
    @GET("olay/v1/sendFax")
    @Headers({"Content-type: application/json"})
    Object getFax(@QueryMap Map<String, String> map, @HeaderMap Map<String, String> map2, Continuation<? super ApiResponse<FaxResponse>> continuation);

    /**
     * The given URL replaces the base URL and no fixed headers are added. Whoever reads the raw
     * ResponseBody must close it.
     */
    @GET
    Object getFromUrl(@Url String str, @HeaderMap Map<String, String> map, Continuation<? super ApiResponse<ResponseBody>> continuation);

    @GET("events")
    @Headers({"Content-type: application/json"})
    Object getEvents(@HeaderMap Map<String, String> map, Continuation<? super ApiResponse<EventResponse>> continuation);

    @GET("messages")
    @Headers({"Content-type: application/json"})
    Object getMessages(@Query("locale") String str, @HeaderMap Map<String, String> map, Continuation<? super ApiResponse<List<MessageResponse>>> continuation);

    /**
     * social_id travels as a request header taken from the argument, alongside the header map
     * entries.
     */
    @GET("implicitChatToken")
    @Headers({"Content-type: application/json"})
    Object getImplicitChatToken(@HeaderMap Map<String, String> map, @Header("social_id") String str, Continuation<? super ApiResponse<ChatTokenResponse>> continuation);

    @GET("trips")
    @Headers({"Content-type: application/json"})
    Object getTrips(@HeaderMap Map<String, String> map, Continuation<? super ApiResponse<List<TripRecord>>> continuation);

    /**
     * The id is substituted into the path and URL-encoded by Retrofit.
     */
    @GET("trips/{id}")
    @Headers({"Content-type: application/json"})
    Object getTrip(@Path("id") String str, @HeaderMap Map<String, String> map, Continuation<? super ApiResponse<Trip>> continuation);

    @GET("users/{userId}")
    @Headers({"Content-type: application/json"})
    Object getUser(@Path("userId") String str, @HeaderMap Map<String, String> map, Continuation<? super ApiResponse<ContactInfo>> continuation);

    @GET("userExists")
    @Headers({"Content-type: application/json"})
    Object checkUserExists(@HeaderMap Map<String, String> map, Continuation<? super ApiResponse<UserExistsResponse>> continuation);

    @GET("tripRefreshTask/{id}")
    @Headers({"Content-type: application/json"})
    Object getTripRefreshTask(@Path("id") String str, @HeaderMap Map<String, String> map, Continuation<? super ApiResponse<TripRefreshTask>> continuation);

    /**
     * The email goes in a header, not in the query string or the body.
     */
    @GET("gus/v1/recoverUsername")
    @Headers({"Content-type: application/json"})
    Object recoverUsername(@HeaderMap Map<String, String> map, @Header("email") String str, Continuation<? super ApiResponse<String>> continuation);

    /**
     * Has no Continuation, so the call returns a RemoteCall value at once instead of suspending
     * and can be made outside a coroutine.
     */
    @GET("gus/v1/refreshOAuthToken")
    @Headers({"Content-type: application/json"})
    RemoteCall<ResponseBody> refreshGusToken(@HeaderMap Map<String, String> map);

    /**
     * Takes only the refresh token, sent as a header, and no header map.
     */
    @GET("okta/v1/refreshOAuthToken")
    @Headers({"Content-type: application/json"})
    RemoteCall<ResponseBody> refreshOktaToken(@Header("refresh_token") String str);

    /**
     * No body is sent, so credentials have to arrive through the header map.
     */
    @POST("gus/v1/login")
    @Headers({"Content-type: application/json"})
    Object login(@HeaderMap Map<String, String> map, Continuation<? super ApiResponse<LoginResponse>> continuation);

    @POST("gus/v1/register")
    @Headers({"Content-type: application/json"})
    Object register(@HeaderMap Map<String, String> map, @Body RegisterRequest registerRequest, Continuation<? super ApiResponse<RegisterResponse>> continuation);

    @POST("okta/v1/login")
    @Headers({"Content-type: application/json"})
    Object oktaLogin(@HeaderMap Map<String, String> map, Continuation<? super ApiResponse<LoginResponse>> continuation);

    /**
     * The result type is yo4 rather than an ApiResponse.
     */
    @DELETE("okta/v1/logout")
    @Headers({"Content-type: application/json"})
    Object oktaLogout(@HeaderMap Map<String, String> map, Continuation<? super yo4> continuation);

    /**
     * Posts to a full URL with no header map and no fixed headers.
     */
    @POST
    Object postToUrl(@Url String str, @Body SubmitData submitData, Continuation<? super ApiResponse<SubmitResult>> continuation);

    @POST("olay/v1/sendFax")
    @Headers({"Content-type: application/json"})
    Object sendFax(@QueryMap Map<String, String> map, @Body SendFaxRequest sendFaxRequest, @HeaderMap Map<String, String> map2, Continuation<? super ApiResponse<FaxResponse>> continuation);

    /**
     * Because Accept-Encoding is set here explicitly, OkHttp adds none of its own and does not
     * transparently decompress the response.
     */
    @POST
    @Headers({"Accept: application/json, text/json, text/x-json, text/javascript, application/xml, text/xml", "Cache-Control: no-cache", "Accept-Encoding: gzip,deflate"})
    Object sendToUrl(@Url String str, @Body SubmitRequest submitRequest, Continuation<? super ApiResponse<SubmitData>> continuation);

    /**
     * A PATCH whose reply is decoded only as Object, with no specific type.
     */
    @PATCH("trips/{id}")
    @Headers({"Content-type: application/json"})
    Object updateTrip(@Path("id") String str, @HeaderMap Map<String, String> map, @Body TripUpdate tripUpdate, Continuation<? super ApiResponse<Object>> continuation);

    @POST("mozioBookingUrl")
    @Headers({"Content-type: application/json"})
    Object createMozioBooking(@HeaderMap Map<String, String> map, @Body MozioBookingRequest mozioBookingRequest, Continuation<? super ApiResponse<UrlHolder>> continuation);

    /**
     * The body is an OkHttp RequestBody that is already built, so Retrofit sends it without
     * running a converter.
     */
    @POST("supportItem")
    @Headers({"Content-type: application/json"})
    Object postSupportItem(@Body RequestBody requestBody, @HeaderMap Map<String, String> map, Continuation<? super ApiResponse<ResponseBody>> continuation);

    /**
     * The body is declared as Object, so how it is serialized depends on the runtime type passed
     * in.
     */
    @PATCH("expertCareMessages/{id}")
    @Headers({"Content-type: application/json"})
    Object updateExpertCareMessages(@Path("id") String str, @HeaderMap Map<String, String> map, @Body Object obj, Continuation<? super ApiResponse<ResponseBody>> continuation);

    /**
     * The only endpoint here with a text/plain Content-type; the username goes in a header.
     */
    @GET("gus/v1/usernameAvailability")
    @Headers({"Content-type: text/plain"})
    Object checkUsernameAvailability(@Header("username") String str, @HeaderMap Map<String, String> map, Continuation<? super ApiResponse<String>> continuation);

    /**
     * Creates a refresh task with no body; getTripRefreshTask fetches a task by id under the same
     * base path.
     */
    @POST("tripRefreshTask")
    @Headers({"Content-type: application/json"})
    Object postTripRefreshTask(@HeaderMap Map<String, String> map, Continuation<? super ApiResponse<TripRefreshTask>> continuation);

    /**
     * The whole list is serialized as the request body.
     */
    @POST("mobileLogs")
    @Headers({"Content-type: application/json"})
    Object uploadMobileLogs(@HeaderMap Map<String, String> map, @Body List<MobileLog> list, Continuation<? super ApiResponse<String>> continuation);

    /**
     * Parameter order does not matter to Retrofit, which matches the body and the header map by
     * their annotations.
     */
    @POST("devices")
    @Headers({"Content-type: application/json"})
    Object registerDevice(@Body DeviceRegisterRequest deviceRegisterRequest, @HeaderMap Map<String, String> map, Continuation<? super ApiResponse<String>> continuation);

    @POST("isos/createUserProfile")
    @Headers({"Content-type: application/json"})
    Object createIsosUserProfile(@HeaderMap Map<String, String> map, Continuation<? super ApiResponse<IsosCreateUserResponse>> continuation);

    @POST("isos/setCheckIn")
    @Headers({"Content-type: application/json"})
    Object setIsosCheckIn(@HeaderMap Map<String, String> map, @Body IsosCheckinRequest isosCheckinRequest, Continuation<? super ApiResponse<String>> continuation);

    /**
     * The user id travels as a header rather than in the path.
     */
    @GET("gus/v1/resendEmail")
    @Headers({"Content-type: application/json"})
    Object resendEmail(@HeaderMap Map<String, String> map, @Header("userId") String str, Continuation<? super ApiResponse<String>> continuation);
}
