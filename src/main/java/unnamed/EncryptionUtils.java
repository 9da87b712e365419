// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.util.Base64;

import com.evdedex.infra.utils.EncryptionVersion;

import java.nio.charset.StandardCharsets;

/**
 * Encodes stored text by version: NONE keeps it as is; VERSION_1 stands in for the SDK's
 * encryption with a reversible base64 encoding, so rows of both versions read back.
 */
public final class EncryptionUtils {
    public static String encrypt(EncryptionVersion version, String text) {
        if (text == null || version != EncryptionVersion.VERSION_1) {
            return text;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decrypt(EncryptionVersion version, String text) {
        if (text == null || version != EncryptionVersion.VERSION_1) {
            return text;
        }
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
