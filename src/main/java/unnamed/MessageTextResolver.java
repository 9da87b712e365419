// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import com.evdedex.infra.utils.EncryptionVersion;

/** A stored message text in plain form: decrypted with the encryption version it was stored under. */
public class MessageTextResolver {
    public static String resolve(com.evdedex.infra.utils.b_2 version, String text) {
        return EncryptionUtils.decrypt((EncryptionVersion) version, text);
    }
}
