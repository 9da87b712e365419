// Stand-in for Play services' AuthAccountRequest (dropped from the served play-services-base): the values a parcel gives it.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

/**
 * Unlike Play services' parcelable class, this stub is no Parcelable; it only holds values.
 */
public class AuthAccountRequest {
    public final int version;
    public final IBinder accountAccessor;
    public final Scope[] scopes;
    public final Integer oauthPolicy;
    public final Integer policyAction;
    public final Account account;

    public AuthAccountRequest(int version, IBinder accountAccessor, Scope[] scopes, Integer oauthPolicy,
            Integer policyAction, Account account) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.scopes = scopes;
        this.oauthPolicy = oauthPolicy;
        this.policyAction = policyAction;
        this.account = account;
    }
}
