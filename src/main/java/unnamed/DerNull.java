// BouncyCastle's DERNull under the name the Rainbow key copies use: INSTANCE is BC's.
package unnamed;

import org.bouncycastle.asn1.DERNull;

public final class DerNull {
    public static final DERNull INSTANCE = DERNull.INSTANCE;

    private DerNull() {
    }
}
