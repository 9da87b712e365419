// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import com.evdedex.infra.auth.LPAuthenticationParams;

/** The account the SDK was started with: its id, app key and sign-in. */
public class AccountInfo {
    public final String accountId;
    public final String appKey;
    public final LPAuthenticationParams authParams;

    public AccountInfo(String accountId, String appKey, LPAuthenticationParams authParams) {
        this.accountId = accountId;
        this.appKey = appKey;
        this.authParams = authParams;
    }

    public String getAccountId() { return accountId; }
    public String getAppKey() { return appKey; }
    public LPAuthenticationParams getAuthParams() { return authParams; }
}
