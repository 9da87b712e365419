/*
 * Binder interface that receives a single Bundle result through onResult.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback3 extends IInterface {
    void onResult(Bundle bundle);
}
