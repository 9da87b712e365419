/*
 * Resolves connection values for one brand id: account id, authentication type name, domains, app
 * key and pusher key. Each getter first reads the brand's entry from the messaging controller's
 * socket params or brand settings. When that value is null or empty, it falls back to a second
 * source: the account info from Infra.instance.p().f() when Infra.instance.p().j() returns true,
 * or, for the pusher key only, the preference store. The getters keep no state of their own and
 * can be called in any order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.evdedex.infra.Infra;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.auth.LPAuthenticationType;

import java.util.List;

public final class BrandAccountInfo {
    public final String brandId;
    public final ClockRequestHolder messagingController;

    public BrandAccountInfo(String brandId, ClockRequestHolder messagingController) {
        // Both arguments are required; a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(brandId, "brandId");
        Intrinsics.checkNotNullParameter(messagingController, "messagingController");
        this.brandId = brandId;
        this.messagingController = messagingController;
    }

    public final String getAccountId() {
        String accountId = messagingController.socketParams.getAccountId(brandId);
        // An empty string counts as missing, so an empty id from the socket params still triggers
        // the fallback.
        if (accountId == null || accountId.length() == 0) {
            Infra instance = Infra.instance;
            // When this returns false, the method returns whatever the socket params gave, which
            // may be null or empty.
            if (instance.p().j()) {
                AccountInfo accountInfo = instance.p().f();
                accountId = accountInfo != null ? accountInfo.getAccountId() : null;
            }
        }
        return accountId;
    }

    public final String getAuthType() {
        BrandAccount brandAccount;
        LPAuthenticationType authType;
        SocketParams socketParams = messagingController.socketParams;
        LPAuthenticationParams params = null;
        // A null socket params or brand account is tolerated here and simply leaves params null,
        // so the account fallback is tried.
        if (!(socketParams == null || (brandAccount = socketParams.getBrandAccount(brandId)) == null)) {
            params = brandAccount.getAuthParams();
        }
        if (params == null) {
            Infra instance = Infra.instance;
            if (instance.p().j()) {
                AccountInfo accountInfo = instance.p().f();
                params = accountInfo != null ? accountInfo.getAuthParams() : null;
            }
        }
        // Returns the enum constant name of the LPAuthenticationType taken from params.c(), or
        // null when no params were found or c() gives null.
        if (params == null || (authType = params.c()) == null) {
            return null;
        }
        return authType.name();
    }

    public final List<String> getDomains() {
        List<String> domains = messagingController.socketParams.getDomains(brandId);
        if (domains == null || domains.isEmpty()) {
            Infra instance = Infra.instance;
            if (instance.p().j()) {
                AccountInfo accountInfo = instance.p().f();
                LPAuthenticationParams params = accountInfo != null ? accountInfo.getAuthParams() : null;
                // The fallback list is read from the account's authentication params rather than
                // from the account itself.
                domains = params != null ? params.d() : null;
            }
        }
        return domains;
    }

    public final String getAppKey() {
        String s = messagingController.brandSettings.getAppKey(brandId);
        if (s == null || s.length() == 0) {
            Infra instance = Infra.instance;
            if (instance.p().j()) {
                AccountInfo accountInfo = instance.p().f();
                s = accountInfo != null ? accountInfo.getAppKey() : null;
            }
        }
        return s;
    }

    public final String getPusherKey() {
        String pusherKey = messagingController.socketParams.getDomain(brandId, "pusher");
        if (pusherKey == null || pusherKey.length() == 0) {
            // The pusher key falls back to the preference entry "pusher" stored under the brand
            // id, with null as the default, and never to the account info.
            pusherKey = PreferenceStore.getInstance().getString("pusher", brandId, null);
        }
        return pusherKey;
    }
}
