/*
 * Names the selectable server environments, each bound to a URL string read through getUrl.
 */
package com.ixrerex.android.gbt.registration;

public enum ServerEnvironment {
    DEMO(""),
    DEV(""),
    CERT("https://cert-server.example"),
    PROD(""),
    CUSTOM("");

    private final String url;

    public final String getUrl() {
        return url;
    }

    ServerEnvironment(String url) {
        this.url = url;
    }
}
