// Play services' Preconditions under the shortened name the library copies call (c_2.j = checkNotNull, c_2.f = checkNotEmpty); hands on to it.
package com.google.android.gms.common.internal;

public final class c_2 {
    private c_2() {
    }

    public static <T> T j(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static String f(String string) {
        return Preconditions.checkNotEmpty(string);
    }
}
