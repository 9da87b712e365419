// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import com.evdedex.infra.utils.EncryptionVersion;

/** Encrypts stored preference values; the same encoding as the message store's EncryptionUtils. */
public final class EncryptionHelper {
    public static String encrypt(EncryptionVersion version, String text) {
        return EncryptionUtils.encrypt(version, text);
    }

    public static String decrypt(EncryptionVersion version, String text) {
        return EncryptionUtils.decrypt(version, text);
    }
}
