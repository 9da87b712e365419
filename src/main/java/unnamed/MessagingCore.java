// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's usage reports: one line per API call (what was called, with what outcome). The SDK
 * uploads them to its servers; here they are kept in memory and logged.
 */
public class MessagingCore {
    /**
     * Holds every report line in the order it was added; report appends to it while holding this
     * object's lock.
     */
    public final List<String> reports = new ArrayList<>();

    /**
     * Holds the one shared instance, created when Default is first loaded.
     */
    public static final class Default {
        public static final MessagingCore INSTANCE = new MessagingCore();
    }

    /**
     * Builds each line from the call name followed by each value after a space, so report("x",
     * "a", null, true) gives "x a null true", because StringBuilder writes null as the word null.
     * The line is kept in reports and also passed to Logger2's debug, and the lock keeps
     * concurrent adds to the list apart.
     */
    public synchronized void report(String call, Object... values) {
        StringBuilder line = new StringBuilder(call);
        for (Object value : values) {
            line.append(' ').append(value);
        }
        reports.add(line.toString());
        Logger2.instance.debug("EvdeDexReport", line.toString());
    }

    /**
     * Reports under the name setCallback, with the arguments in their given order.
     */
    public void initialize(String accountId, boolean listenerSet, String error, boolean z) {
        report("setCallback", accountId, listenerSet, error, z);
    }

    public void setAccountInfo(String accountId, String error) {
        report("checkUrgentConversations", accountId, error);
    }

    /**
     * Reports under the name getConversationFragment.
     */
    public void login(SdkVersion version, com.evdedex.infra.auth.a_2 authType, boolean hasCampaign, boolean z, String error) {
        report("getConversationFragment", version, authType, hasCampaign, z, error);
    }

    public void setTokenInfo(String brandId, String sdkVersion) {
        report("getSdkVersion", brandId, sdkVersion);
    }

    /**
     * The context is left out of the line, and every other argument is written.
     */
    public void handlePushMessage(SdkVersion version, Context context, String brandId, boolean z, boolean campaign, String pushBrandId, String error, boolean metadataExist) {
        report("handlePushMessage", version, brandId, z, campaign, pushBrandId, error, metadataExist);
    }

    /**
     * Reports under the name initialize, with the version, duration and error.
     */
    public void setLastActivity(SdkVersion version, long duration, String error) {
        report("initialize", version, duration, error);
    }

    /**
     * Reports under the name logout, and the options argument is left out of the line.
     */
    public void startConversation(SdkVersion version, String brandId, long duration, boolean hasAppId, boolean z, com.evdedex.infra.e_2 options, String error) {
        report("logout", version, brandId, duration, hasAppId, z, error);
    }

    /**
     * The flag picks the call name: true gives setUrgentPriority and false gives
     * setNormalPriority. The flag itself is not written.
     */
    public void setPushEnabled(boolean urgent, String brandId, String error) {
        report(urgent ? "setUrgentPriority" : "setNormalPriority", brandId, error);
    }

    /**
     * Reports under the name reconnect.
     */
    public void authenticate(SdkVersion version, String brandId, com.evdedex.infra.auth.a_2 authType, String error) {
        report("reconnect", version, brandId, authType, error);
    }

    public void registerPushToken(SdkVersion version, String brandId, com.evdedex.infra.d_2 pushType, com.evdedex.infra.auth.a_2 authType, boolean hasToken, String error) {
        report("registerPushToken", version, brandId, pushType, authType, hasToken, error);
    }

    /**
     * Reports under the name resolveConversation.
     */
    public void setDeviceToken(String brandId, String error) {
        report("resolveConversation", brandId, error);
    }

    /**
     * Reports under the name notifyState, and the profile is written through its toString.
     */
    public void setUserProfile(String brandId, ConsumerProfile state, boolean z) {
        report("notifyState", brandId, state, z);
    }

    /**
     * Reports under the name setUserProfile, with the three has-flags in their argument order.
     */
    public void setConnectionOptions(SdkVersion version, String brandId, boolean z, boolean hasFirstName, boolean hasLastName, boolean hasPhone, String error) {
        report("setUserProfile", version, brandId, z, hasFirstName, hasLastName, hasPhone, error);
    }
}
