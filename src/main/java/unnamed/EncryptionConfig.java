// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import com.evdedex.infra.utils.EncryptionVersion;

/** The version new rows are written with. */
public class EncryptionConfig {
    public static final EncryptionConfig instance = new EncryptionConfig();

    public EncryptionVersion getCurrentVersion() {
        return EncryptionVersion.VERSION_1;
    }
}
