/*
 * Binder interface whose two methods each take a ResultCallback2; onResult also carries a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallbackInterface extends IInterface {
    void onResult(Bundle bundle, ResultCallback2 resultCallback2);

    void registerCallback(ResultCallback2 resultCallback2);
}
