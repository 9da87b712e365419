// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra.auth;

/** How the app signs its user in to the chat; stored by its number g(), read back with a(int). */
public enum LPAuthenticationType implements a_2 {
    SIGN_UP(0),
    UN_AUTH(1),
    AUTH(2);

    public final int value;

    LPAuthenticationType(int value) {
        this.value = value;
    }

    public int g() {
        return value;
    }

    public static LPAuthenticationType a(int value) {
        for (LPAuthenticationType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return SIGN_UP;
    }
}
