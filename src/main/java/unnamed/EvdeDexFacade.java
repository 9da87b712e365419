/*
 * Each public instance method forwards to MessagingCore.Default.INSTANCE and adapts arguments on
 * the way. LPAuthenticationParams are converted through their c() call, and null is passed on as
 * null. Long values go through ValueConverter.fromLong, and a push message is broken into its b()
 * string and two flags. Several methods first pass version to NullChecks.checkParameter;
 * registerPushToken also passes brandId and pushType. One shared instance is reached through
 * Companion.getInstance, which reads lazyFacade, whose FacadeInitializer returns the instance
 * FacadeHolder creates.
 */
package unnamed;

import android.content.Context;

import com.evdedex.infra.CampaignInfo;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.model.PushMessage;

public class EvdeDexFacade {
  public static final EvdeDexFacade.Companion Companion = new EvdeDexFacade.Companion(null);

  /**
   * Built in the static block from FacadeInitializer. The facade itself comes from FacadeHolder,
   * whose class initialisation (and so the object's creation) the shown code triggers only from
   * FacadeInitializer.invoke.
   */
  public static final LazyValue lazyFacade;

  public EvdeDexFacade() {
  }

  public void initialize(String accountId, boolean debugEnabled, String appInstallId, boolean appInstallTrackingEnabled) {
    MessagingCore.Default.INSTANCE.initialize(accountId, debugEnabled, appInstallId, appInstallTrackingEnabled);
  }

  public void setAccountInfo(String accountId, String propertyId) {
    MessagingCore.Default.INSTANCE.setAccountInfo(accountId, propertyId);
  }

  /**
   * A null lpAuthenticationParams is forwarded as null auth parameters rather than rejected; only
   * version goes through the null check.
   */
  public void login(SdkVersion version, LPAuthenticationParams lpAuthenticationParams, boolean infoUpdateAllowed, boolean ignoreMaxRetries, String consumerExternalId) {
    NullChecks.checkParameter(version, "version");
    com.evdedex.infra.auth.a_2 authParams = null;
    if (lpAuthenticationParams != null) {
      authParams = lpAuthenticationParams.c();
    }

    MessagingCore.Default.INSTANCE.login(version, authParams, infoUpdateAllowed, ignoreMaxRetries, consumerExternalId);
  }

  public void setTokenInfo(String consumerExternalId, String clientKey) {
    MessagingCore.Default.INSTANCE.setTokenInfo(consumerExternalId, clientKey);
  }

  /**
   * Flattens the push message before forwarding: its b() string, a campaign flag from f() of its
   * CampaignInfo when c() is non-null, and metadataExist true only when j() is non-null. With a
   * null pushMessage these become null, false and false.
   */
  public void handlePushMessage(SdkVersion version, Context context, String eventName, boolean isConsumerActive, PushMessage pushMessage, String smnUrl) {
    NullChecks.checkParameter(version, "version");
    String pushRemoteMessage = null;
    if (pushMessage != null) {
      pushRemoteMessage = pushMessage.b();
    }

    // Swaps in the application context, which lives as long as the process, for the caller's
    // context; a null context is forwarded as null.
    Context contextToPass = context;
    if (context != null) {
      contextToPass = context.getApplicationContext();
    }

    boolean campaign = false;
    if (pushMessage != null) {
      if (pushMessage.c() != null) {
        CampaignInfo info = pushMessage.c();
        NullChecks.checkExpression(info, "pushMessage.campaignInfo");
        campaign = info.f();
      }
    }

    boolean metadataExist = false;
    if (pushMessage != null) {
      if (pushMessage.j() != null) {
        metadataExist = true;
      }
    }

    MessagingCore.Default.INSTANCE.handlePushMessage(version, contextToPass, eventName, isConsumerActive, campaign, pushRemoteMessage, smnUrl, metadataExist);
  }

  public void setLastActivity(SdkVersion version, long timestamp, String callback) {
    NullChecks.checkParameter(version, "version");
    // timestamp goes through ValueConverter.fromLong instead of being passed as a raw long, as
    // conversationType does in startConversation.
    MessagingCore.Default.INSTANCE.setLastActivity(version, ValueConverter.INSTANCE.fromLong(timestamp), callback);
  }

  public void startConversation(SdkVersion version, String scenarioName, long conversationType, boolean isUserProfileEmailEnabled, boolean isUserProfilePhoneEnabled, com.evdedex.infra.e_2 sdkType, String recordingInfo) {
    NullChecks.checkParameter(version, "version");
    MessagingCore.Default.INSTANCE.startConversation(version, scenarioName, ValueConverter.INSTANCE.fromLong(conversationType), isUserProfileEmailEnabled, isUserProfilePhoneEnabled, sdkType, recordingInfo);
  }

  public void setPushEnabled(boolean enabled, String providerName, String senderId) {
    MessagingCore.Default.INSTANCE.setPushEnabled(enabled, providerName, senderId);
  }

  public void authenticate(SdkVersion version, String consumerExternalId, LPAuthenticationParams lpAuthenticationParams, String clientKey) {
    NullChecks.checkParameter(version, "version");
    com.evdedex.infra.auth.a_2 authParams = null;
    if (lpAuthenticationParams != null) {
      authParams = lpAuthenticationParams.c();
    }

    MessagingCore.Default.INSTANCE.authenticate(version, consumerExternalId, authParams, clientKey);
  }

  /**
   * brandId and pushType are checked along with version, but the auth parameters may still be
   * null.
   */
  public void registerPushToken(SdkVersion version, String brandId, com.evdedex.infra.d_2 pushType, LPAuthenticationParams lpAuthenticationParams, boolean ignoreMaxRetries, String senderId) {
    NullChecks.checkParameter(version, "version");
    NullChecks.checkParameter(brandId, "brandId");
    NullChecks.checkParameter(pushType, "pushType");
    com.evdedex.infra.auth.a_2 authParams = null;
    if (lpAuthenticationParams != null) {
      authParams = lpAuthenticationParams.c();
    }

    MessagingCore.Default.INSTANCE.registerPushToken(version, brandId, pushType, authParams, ignoreMaxRetries, senderId);
  }

  public void setDeviceToken(String deviceToken, String clientKey) {
    MessagingCore.Default.INSTANCE.setDeviceToken(deviceToken, clientKey);
  }

  public void setUserProfile(String registrationId, ConsumerProfile profile, boolean isConsumerInfoOnly) {
    MessagingCore.Default.INSTANCE.setUserProfile(registrationId, profile, isConsumerInfoOnly);
  }

  public void setConnectionOptions(SdkVersion version, String applicationId, boolean isDebug, boolean isCors, boolean isTrustAll, boolean isDomainFromParam, String authParamsBase64) {
    NullChecks.checkParameter(version, "version");
    MessagingCore.Default.INSTANCE.setConnectionOptions(version, applicationId, isDebug, isCors, isTrustAll, isDomainFromParam, authParamsBase64);
  }

  public static final LazyValue getLazyFacade() {
    return lazyFacade;
  }

  /**
   * Marker-argument constructor that only delegates to the no-arg one; FacadeHolder calls it with
   * null.
   */
  public EvdeDexFacade(ConstructorMarker $constructor_marker) {
    this();
  }

  static {
    lazyFacade = Lazies.lazy(FacadeInitializer.INSTANCE);
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * Every call goes through lazyFacade, so all callers get what FacadeInitializer returns, which
     * is FacadeHolder's single facade.
     */
    public final EvdeDexFacade getInstance() {
      LazyValue lazyValue = EvdeDexFacade.getLazyFacade();
      EvdeDexFacade.Companion companion = EvdeDexFacade.Companion;
      return (EvdeDexFacade)lazyValue.getValue();
    }

    public Companion(ConstructorMarker $constructor_marker) {
      this();
    }
  }

  /**
   * The JVM runs this static block once, on first use of FacadeHolder, so exactly one facade is
   * created here.
   */
  public static final class FacadeHolder {
    public static final EvdeDexFacade.FacadeHolder INSTANCE;
    public static final EvdeDexFacade facade;

    public final EvdeDexFacade getFacade() {
      return facade;
    }

    static {
      INSTANCE = new EvdeDexFacade.FacadeHolder();
      facade = new EvdeDexFacade(null);
    }
  }
}
