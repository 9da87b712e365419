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

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Annotations give each call its relative path and fixed header strings. Calls ending in a ve0
 * continuation return Object. Only the two token refreshes return a RemoteCall and take no
 * continuation.
 */
public interface RemoteApi {
    @x23("addPnr")
    @om1({"Content-type: application/json"})
    Object addPnr(@em1 Map<String, String> map, @qs TripRequest tripRequest, Continuation<? super ApiResponse<String>> continuation);

    @a33("gus/v1/forgotPassword")
    @om1({"Content-type: application/json"})
    Object forgotPassword(@em1 Map<String, String> map, @qs ObjectElement request, Continuation<? super ApiResponse<String>> continuation);

    @rg1("banner")
    @om1({"Content-type: application/json"})
    Object getBanner(@em1 Map<String, String> map, @oc3("locale") String str, Continuation<? super ApiResponse<BannerResponse>> continuation);

    /**
     * Shares its path with sendFax under a different method annotation. Changing one path leaves
     * the other unchanged.
     */
    @rg1("olay/v1/sendFax")
    @om1({"Content-type: application/json"})
    Object getFax(@pc3 Map<String, String> map, @em1 Map<String, String> map2, Continuation<? super ApiResponse<FaxResponse>> continuation);

    @rg1
    Object getFromUrl(@vq4 String str, @em1 Map<String, String> map, Continuation<? super ApiResponse<ResponseBody>> continuation);

    @rg1("events")
    @om1({"Content-type: application/json"})
    Object getEvents(@em1 Map<String, String> map, Continuation<? super ApiResponse<EventResponse>> continuation);

    @rg1("messages")
    @om1({"Content-type: application/json"})
    Object getMessages(@oc3("locale") String str, @em1 Map<String, String> map, Continuation<? super ApiResponse<List<MessageResponse>>> continuation);

    @rg1("implicitChatToken")
    @om1({"Content-type: application/json"})
    Object getImplicitChatToken(@em1 Map<String, String> map, @bm1("social_id") String str, Continuation<? super ApiResponse<ChatTokenResponse>> continuation);

    @rg1("trips")
    @om1({"Content-type: application/json"})
    Object getTrips(@em1 Map<String, String> map, Continuation<? super ApiResponse<List<TripRecord>>> continuation);

    @rg1("trips/{id}")
    @om1({"Content-type: application/json"})
    Object getTrip(@z33("id") String str, @em1 Map<String, String> map, Continuation<? super ApiResponse<Trip>> continuation);

    @rg1("users/{userId}")
    @om1({"Content-type: application/json"})
    Object getUser(@z33("userId") String str, @em1 Map<String, String> map, Continuation<? super ApiResponse<ContactInfo>> continuation);

    @rg1("userExists")
    @om1({"Content-type: application/json"})
    Object checkUserExists(@em1 Map<String, String> map, Continuation<? super ApiResponse<UserExistsResponse>> continuation);

    @rg1("tripRefreshTask/{id}")
    @om1({"Content-type: application/json"})
    Object getTripRefreshTask(@z33("id") String str, @em1 Map<String, String> map, Continuation<? super ApiResponse<TripRefreshTask>> continuation);

    @rg1("gus/v1/recoverUsername")
    @om1({"Content-type: application/json"})
    Object recoverUsername(@em1 Map<String, String> map, @bm1("email") String str, Continuation<? super ApiResponse<String>> continuation);

    /**
     * Takes only the header map and no body or continuation.
     */
    @rg1("gus/v1/refreshOAuthToken")
    @om1({"Content-type: application/json"})
    RemoteCall<ResponseBody> refreshGusToken(@em1 Map<String, String> map);

    @rg1("okta/v1/refreshOAuthToken")
    @om1({"Content-type: application/json"})
    RemoteCall<ResponseBody> refreshOktaToken(@bm1("refresh_token") String str);

    @x23("gus/v1/login")
    @om1({"Content-type: application/json"})
    Object login(@em1 Map<String, String> map, Continuation<? super ApiResponse<LoginResponse>> continuation);

    @x23("gus/v1/register")
    @om1({"Content-type: application/json"})
    Object register(@em1 Map<String, String> map, @qs RegisterRequest registerRequest, Continuation<? super ApiResponse<RegisterResponse>> continuation);

    @x23("okta/v1/login")
    @om1({"Content-type: application/json"})
    Object oktaLogin(@em1 Map<String, String> map, Continuation<? super ApiResponse<LoginResponse>> continuation);

    @sk0("okta/v1/logout")
    @om1({"Content-type: application/json"})
    Object oktaLogout(@em1 Map<String, String> map, Continuation<? super yo4> continuation);

    @x23
    Object postToUrl(@vq4 String str, @qs SubmitData submitData, Continuation<? super ApiResponse<SubmitResult>> continuation);

    @x23("olay/v1/sendFax")
    @om1({"Content-type: application/json"})
    Object sendFax(@pc3 Map<String, String> map, @qs SendFaxRequest sendFaxRequest, @em1 Map<String, String> map2, Continuation<? super ApiResponse<FaxResponse>> continuation);

    @x23
    @om1({"Accept: application/json, text/json, text/x-json, text/javascript, application/xml, text/xml", "Cache-Control: no-cache", "Accept-Encoding: gzip,deflate"})
    Object sendToUrl(@vq4 String str, @qs SubmitRequest submitRequest, Continuation<? super ApiResponse<SubmitData>> continuation);

    @u23("trips/{id}")
    @om1({"Content-type: application/json"})
    Object updateTrip(@z33("id") String str, @em1 Map<String, String> map, @qs TripUpdate tripUpdate, Continuation<? super ApiResponse<Object>> continuation);

    @x23("mozioBookingUrl")
    @om1({"Content-type: application/json"})
    Object createMozioBooking(@em1 Map<String, String> map, @qs MozioBookingRequest mozioBookingRequest, Continuation<? super ApiResponse<UrlHolder>> continuation);

    /**
     * The body is a prebuilt RequestBody rather than a model object.
     */
    @x23("supportItem")
    @om1({"Content-type: application/json"})
    Object postSupportItem(@qs RequestBody requestBody, @em1 Map<String, String> map, Continuation<? super ApiResponse<ResponseBody>> continuation);

    /**
     * The body is typed Object, so the parameter type places no limit on what is sent.
     */
    @u23("expertCareMessages/{id}")
    @om1({"Content-type: application/json"})
    Object updateExpertCareMessages(@z33("id") String str, @em1 Map<String, String> map, @qs Object obj, Continuation<? super ApiResponse<ResponseBody>> continuation);

    /**
     * The only call declaring text/plain as its content type.
     */
    @rg1("gus/v1/usernameAvailability")
    @om1({"Content-type: text/plain"})
    Object checkUsernameAvailability(@bm1("username") String str, @em1 Map<String, String> map, Continuation<? super ApiResponse<String>> continuation);

    @x23("tripRefreshTask")
    @om1({"Content-type: application/json"})
    Object postTripRefreshTask(@em1 Map<String, String> map, Continuation<? super ApiResponse<TripRefreshTask>> continuation);

    @x23("mobileLogs")
    @om1({"Content-type: application/json"})
    Object uploadMobileLogs(@em1 Map<String, String> map, @qs List<MobileLog> list, Continuation<? super ApiResponse<String>> continuation);

    @x23("devices")
    @om1({"Content-type: application/json"})
    Object registerDevice(@qs DeviceRegisterRequest deviceRegisterRequest, @em1 Map<String, String> map, Continuation<? super ApiResponse<String>> continuation);

    @x23("isos/createUserProfile")
    @om1({"Content-type: application/json"})
    Object createIsosUserProfile(@em1 Map<String, String> map, Continuation<? super ApiResponse<IsosCreateUserResponse>> continuation);

    @x23("isos/setCheckIn")
    @om1({"Content-type: application/json"})
    Object setIsosCheckIn(@em1 Map<String, String> map, @qs IsosCheckinRequest isosCheckinRequest, Continuation<? super ApiResponse<String>> continuation);

    @rg1("gus/v1/resendEmail")
    @om1({"Content-type: application/json"})
    Object resendEmail(@em1 Map<String, String> map, @bm1("userId") String str, Continuation<? super ApiResponse<String>> continuation);
}
