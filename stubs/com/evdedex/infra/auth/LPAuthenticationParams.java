// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra.auth;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat sign-in: its type c(), auth key b(), the host app's JWT e() (set with i for the
 * implicit flow), redirect URI f() and pinning keys d().
 */
public class LPAuthenticationParams {
    public LPAuthenticationType type;
    public String authKey;
    public String hostAppJwt;
    public String redirectUri;
    public final List<String> pinningKeys = new ArrayList<>();

    public LPAuthenticationParams(LPAuthenticationType type) {
        this.type = type;
    }

    public LPAuthenticationType c() { return type; }
    public String b() { return authKey; }
    public String e() { return hostAppJwt; }
    public String f() { return redirectUri; }
    public List<String> d() { return pinningKeys; }

    public LPAuthenticationParams h(String authKey) {
        this.authKey = authKey;
        return this;
    }

    public LPAuthenticationParams j(String redirectUri) {
        this.redirectUri = redirectUri;
        return this;
    }

    /** Adds a pinning key. */
    public LPAuthenticationParams a(String pinningKey) {
        if (pinningKey != null) {
            pinningKeys.add(pinningKey);
        }
        return this;
    }

    public LPAuthenticationParams i(String hostAppJwt) {
        this.hostAppJwt = hostAppJwt;
        return this;
    }
}
