/*
 * Wraps a location service reached through a provider, and tracks mock mode and three maps of
 * registered listeners. getLastLocation and setMockMode first make sure the provider is connected.
 * removeAllListeners drains each map under its own lock, sends a removal request for each non-null
 * entry, and then empties that map.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.internal.location.zzo;

import java.util.HashMap;
import java.util.Map;

public final class LocationClientImpl {
  public final Context context;
  public final ServiceProvider<LocationService> serviceProvider;
  public boolean mockMode;
  /**
   * Values may be null; removeAllListeners skips null entries.
   */
  public final Map<ListenerKey<Object>, LocationCallbackHolder> locationCallbacks;
  public final Map<ListenerKey<Object>, BinderListener> binderListeners;
  public final Map<ListenerKey<Object>, GeofenceCallbackHolder> geofenceCallbacks;

  public LocationClientImpl(Context context, ServiceProvider<LocationService> serviceProvider) {
    super();
    this.mockMode = false;
    this.locationCallbacks = new HashMap();
    this.binderListeners = new HashMap();
    this.geofenceCallbacks = new HashMap();
    this.context = context;
    this.serviceProvider = serviceProvider;
  }

  public final Location getLastLocation() {
    serviceProvider.ensureConnected();
    return serviceProvider.get().getLastLocation(context.getPackageName());
  }

  public final void setMockMode(boolean isMockMode) throws RemoteException {
    serviceProvider.ensureConnected();
    serviceProvider.get().setMockModeRemote(isMockMode);
    // The flag is updated only after the remote call returns, so a RemoteException leaves it
    // unchanged; disableMockMode therefore contacts the service only when this flag is true.
    mockMode = isMockMode;
  }

  public final void disableMockMode() throws RemoteException {
    if (mockMode) {
      setMockMode(false);
    }
  }

  public final void removeAllListeners() throws RemoteException {
    // Each map is locked only while it is drained, so the three are cleared one after another, not
    // atomically. If a removal request throws, the loop stops, and this map and those after it
    // stay uncleared.
    synchronized (locationCallbacks) {
      for (LocationCallbackHolder callbackHolder : locationCallbacks.values()) {
        if (callbackHolder != null) {
          serviceProvider.get().performRequest(zzbf.M1(callbackHolder, null));
        }
      }
      locationCallbacks.clear();
    }

    synchronized (geofenceCallbacks) {
      for (GeofenceCallbackHolder callbackHolder : geofenceCallbacks.values()) {
        if (callbackHolder != null) {
          serviceProvider.get().performRequest(zzbf.L1(callbackHolder, null));
        }
      }
      geofenceCallbacks.clear();
    }

    synchronized (binderListeners) {
      for (BinderListener listener : binderListeners.values()) {
        if (listener != null) {
          serviceProvider.get().performSimpleRequest(new zzo(2, null, listener.asBinder(), null));
        }
      }
      binderListeners.clear();
    }
  }
}
