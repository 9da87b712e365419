// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra.utils;

/** The encryption a stored text is under, as the message model takes it (EncryptionVersion is one). */
public interface b_2 {
    EncryptionVersion VERSION_1 = EncryptionVersion.VERSION_1;
}
