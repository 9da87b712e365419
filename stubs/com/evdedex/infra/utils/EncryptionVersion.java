// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra.utils;

/** Stored in each row's encryptVer as its ordinal. */
public enum EncryptionVersion implements b_2 {
    NONE,
    VERSION_1;

    public static EncryptionVersion fromInt(int value) {
        return value == VERSION_1.ordinal() ? VERSION_1 : NONE;
    }
}
