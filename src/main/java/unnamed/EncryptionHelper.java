// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.b_2;

/** Encrypts stored preference values; the same encoding as the message store's EncryptionUtils. */
public final class EncryptionHelper {
    public static String encrypt(b_2 version, String text) {
        return EncryptionUtils.encrypt((EncryptionVersion) version, text);
    }

    public static String decrypt(b_2 version, String text) {
        return EncryptionUtils.decrypt((EncryptionVersion) version, text);
    }
}
