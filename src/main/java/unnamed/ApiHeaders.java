/*
 * Builds the header maps for the app's API requests. Every builder clears and refills the one
 * shared headers map and returns that same object. A map a caller still holds therefore changes
 * whenever any builder runs again, and nothing here synchronizes access. Device and session values
 * come from a UserPreferences that CredentialsInitializer fetches lazily through Koin. Most
 * builders start from getCommonHeaders, which does the clearing; the refresh and bearer-token
 * builders clear and fill the map on their own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Build;

import com.ixrerex.android.gbt.prod.R;

import java.util.HashMap;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class ApiHeaders implements KoinComponent {
   public final HashMap<String, String> headers = new HashMap<>();
   /**
    * Resolved once, under a lock, on the first getSession call; later calls reuse the same
    * UserPreferences.
    */
   public final Lazy sessionLazy$delegate = LazyKt.b(LazyThreadSafetyMode.SYNCHRONIZED, new CredentialsInitializer(this, null, null));
   /**
    * Prefix for the Authorization value; while it is still empty, that header starts with a single
    * space before the access token.
    */
   public String token = "";

   static {
      new ApiHeaders.Companion(null);
   }

   public final UserPreferences getSession() {
      return (UserPreferences) this.sessionLazy$delegate.getValue();
   }

   public final String getToken() {
      return this.token;
   }

   public final void setToken(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.token = value;
   }

   public final HashMap<String, String> getAuthHeaders() {
      this.getCommonHeaders();
      // Example: token "Bearer" and access token "abc" give "Bearer abc"; the bare access token
      // also goes out under access_token.
      this.headers.put("Authorization", this.token + " " + this.getSession().getAccessToken());
      this.headers.put("access_token", this.getSession().getAccessToken());
      return this.headers;
   }

   public final HashMap<String, String> getLoginHeaders(String username, String password) {
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(password, "password");
      // Channel headers already hold the common ones, so a login map has device data, channel and
      // deviceToken, then the two credentials.
      this.getChannelHeaders();
      this.headers.put("username", username);
      this.headers.put("password", password);
      return this.headers;
   }

   public final HashMap<String, String> getOktaHeaders(String oktaCode) {
      Intrinsics.checkNotNullParameter(oktaCode, "oktaCode");
      this.getCommonHeaders();
      this.headers.put("oktaCode", oktaCode);
      return this.headers;
   }

   public final HashMap<String, String> getUsernameHeaders(String username) {
      Intrinsics.checkNotNullParameter(username, "username");
      this.getCommonHeaders();
      this.headers.put("username", username);
      return this.headers;
   }

   public final HashMap<String, String> getChannelHeaders() {
      this.getCommonHeaders();
      this.headers.put("channel", "mobile");
      this.headers.put("deviceToken", "123");
      return this.headers;
   }

   public final HashMap<String, String> getRefreshTokenHeaders() {
      // Does not call getCommonHeaders, so a refresh map holds just these five entries, without
      // User-Agent or SessionId.
      this.headers.clear();
      this.headers.put("access_token", this.getSession().getAccessToken());
      this.headers.put("deviceOS", String.valueOf(Build.VERSION.SDK_INT));
      this.headers.put("deviceId", this.getSession().getAppInstanceId());
      this.headers.put("grant_type", "refresh_token");
      this.headers.put("refresh_token", this.getSession().getRefreshToken());
      return this.headers;
   }

   public final HashMap<String, String> getNeoTokenHeaders() {
      this.headers.clear();
      // the token itself is kept out of the log
      AppLog.log("neo token requested");
      // Starts from an empty map like the refresh builder, so the map ends with only these two
      // entries.
      this.headers.put("KDS-Origin", "mobile");
      this.headers.put("Authorization", "Bearer " + this.getSession().getKdsToken());
      return this.headers;
   }

   public final HashMap<String, String> getCommonHeaders() {
      this.headers.clear();
      this.headers.put("deviceType", "android");
      this.headers.put("appName", "com.ixrerex.android.gbt.prod");
      this.headers.put("deviceOS", String.valueOf(Build.VERSION.SDK_INT));
      this.headers.put("deviceId", this.getSession().getAppInstanceId());
      this.headers.put("User-Agent", UiResources.getFormattedString(R.string.user_agent_header, "4.27.0"));
      String sessionId = this.getSession().getSessionId();
      // A blank session id leaves the header out instead of sending it empty.
      if (!StringExtKt.isBlank(sessionId)) {
         this.headers.put("SessionId", sessionId);
      }
      return this.headers;
   }

   /**
    * Default Koin lookup, which CredentialsInitializer uses to reach the root scope.
    */
   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
