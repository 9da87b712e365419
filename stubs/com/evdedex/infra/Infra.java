// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra;

import android.content.Context;

/**
 * The SDK's process-wide state. Its application context is the one the SDK was started with;
 * before that, the running Application (ActivityThread.currentApplication, looked up by name).
 */
public class Infra {
    public static final Infra instance = new Infra();

    public Context applicationContext;
    public final Accounts accounts = new Accounts();

    /** The account the SDK was started with, if any. */
    public static class Accounts {
        public unnamed.AccountInfo current;

        /** Whether there is one. */
        public boolean j() {
            return current != null;
        }

        public unnamed.AccountInfo f() {
            return current;
        }
    }

    public Accounts p() {
        return accounts;
    }

    public Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                applicationContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context", e);
            }
        }
        return applicationContext;
    }
}
