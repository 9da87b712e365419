// Play Core IInAppReviewService
package unnamed;

import android.os.IInterface;

public interface v05 extends IInterface {
}
