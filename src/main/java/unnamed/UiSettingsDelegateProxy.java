// GMS maps IUiSettingsDelegate proxy
package unnamed;

import android.os.IBinder;

/**
 * Binder proxy to a remote maps UI-settings delegate, named by the descriptor handed to
 * BaseBinderProxy.
 */
public final class UiSettingsDelegateProxy extends BaseBinderProxy implements UiSettingsDelegate {
  public UiSettingsDelegateProxy(IBinder remote) {
    super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
  }
}
