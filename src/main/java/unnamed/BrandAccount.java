// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import com.evdedex.infra.auth.LPAuthenticationParams;

/** A brand's sign-in as the connection keeps it. */
public class BrandAccount {
    public final LPAuthenticationParams authParams;

    public BrandAccount(LPAuthenticationParams authParams) {
        this.authParams = authParams;
    }

    public LPAuthenticationParams getAuthParams() { return authParams; }
}
