// Play Core IInAppReviewService proxy
package unnamed;

import android.os.IBinder;

/**
 * Binder proxy for the in-app review service, passing the remote binder and its interface
 * descriptor to BaseBinderProxy.
 */
public final class s05 extends BaseBinderProxy implements v05 {
  public s05(IBinder remote) {
    super(remote, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
  }
}
