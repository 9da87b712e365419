package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.util.ArrayMap;

import java.util.Map;
import java.util.concurrent.Executor;

/** Wraps a camera manager implementation and caches camera characteristics per camera id. */
public final class CameraManagerWrapper {
  public final CameraManagerImpl delegate;
  /**
   * Entries are never evicted, so each camera's characteristics stay cached for the life of this
   * wrapper. The map is guarded by its own monitor.
   */
  public final Map<String, CameraCharacteristicsWrapper> characteristicsCache = new ArrayMap<>(4);

  /** Creates a wrapper that uses the main thread handler. */
  public static CameraManagerWrapper create(Context context) {
    // Events run through the main-thread handler; use createWithHandler to deliver them elsewhere.
    return createWithHandler(context, MainThreadHandler.getMainHandler());
  }

  /** Creates a wrapper that uses the given handler. */
  public static CameraManagerWrapper createWithHandler(
      Context context, Handler handler) {
    return new CameraManagerWrapper(CameraManagerImplFactory.create(context, handler));
  }

  public CameraManagerWrapper(CameraManagerImpl delegate) {
    this.delegate = delegate;
  }

  /** Get a camera's characteristics, cached after the first lookup. */
  public CameraCharacteristicsWrapper getCameraCharacteristics(String cameraId)
      throws CameraAccessFailedException {
    // The lookup and the insert share one lock, so concurrent callers for the same id get the same
    // wrapper. The delegate query also runs under this lock, so lookups for other ids wait behind
    // it.
    synchronized (characteristicsCache) {
      CameraCharacteristicsWrapper characteristics = characteristicsCache.get(cameraId);
      if (characteristics == null) {
        characteristics =
            CameraCharacteristicsWrapper.wrap(delegate.getCameraCharacteristics(cameraId));
        characteristicsCache.put(cameraId, characteristics);
      }
      return characteristics;
    }
  }

  /** Get a list of all camera IDs. */
  public String[] getCameraIdList() throws CameraAccessFailedException {
    // Not cached; every call goes to the delegate.
    return delegate.getCameraIdList();
  }

  public void openCamera(
      String cameraId,
      Executor executor,
      CameraDevice.StateCallback callback)
      throws CameraAccessFailedException {
    delegate.openCamera(cameraId, executor, callback);
  }

  /** @see CameraManager#registerAvailabilityCallback(Executor, CameraManager.AvailabilityCallback) */
  public void registerAvailabilityCallback(
      Executor executor, CameraManager.AvailabilityCallback callback) {
    delegate.registerAvailabilityCallback(executor, callback);
  }

  /** @see CameraManager#unregisterAvailabilityCallback(CameraManager.AvailabilityCallback) */
  public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback callback) {
    delegate.unregisterAvailabilityCallback(callback);
  }

  /**
   * The operations the wrapper forwards. Only getCameraCharacteristics results are cached.
   */
  public interface CameraManagerImpl {
    CameraCharacteristics getCameraCharacteristics(String cameraId)
        throws CameraAccessFailedException;

    String[] getCameraIdList() throws CameraAccessFailedException;

    void openCamera(
        String cameraId,
        Executor executor,
        CameraDevice.StateCallback callback)
        throws CameraAccessFailedException;

    void registerAvailabilityCallback(
        Executor executor, CameraManager.AvailabilityCallback callback);

    void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback callback);
  }

  /**
   * Forwards availability events to a wrapped callback on the given executor until it is
   * disabled.
   */
  public static final class GuardedAvailabilityCallback
      extends CameraManager.AvailabilityCallback {
    /**
     * Each callback checks the flag and hands off to the executor under this lock, so that check
     * and hand-off happen as one step with respect to disable().
     */
    public final Object lock = new Object();

    public boolean disabled = false;

    public final Executor executor;
    public final CameraManager.AvailabilityCallback callback;

    /**
     * Create a GuardedAvailabilityCallback instance that wraps the provided callback.
     *
     * @param executor The executor to run the callback methods on
     * @param callback The callback to wrap
     */
    public GuardedAvailabilityCallback(
        Executor executor, CameraManager.AvailabilityCallback callback) {
      this.executor = executor;
      this.callback = callback;
    }

    /** Disable the callback. No further events are forwarded after this method returns. */
    public void disable() {
      // After this returns, no callback can be between its check and its execute call, so nothing
      // new is posted. Runnables already posted may still run.
      synchronized (lock) {
        disabled = true;
      }
    }

    @Override
    public void onCameraAccessPrioritiesChanged() {
      synchronized (lock) {
        if (disabled) {
          return;
        }
        // The executor is called while the lock is held. A direct executor therefore also runs the
        // wrapped callback under it.
        executor.execute(
            new Runnable() {
              @Override
              public void run() {
                callback.onCameraAccessPrioritiesChanged();
              }
            });
      }
    }

    @Override
    public void onCameraAvailable(final String cameraId) {
      synchronized (lock) {
        if (disabled) {
          return;
        }
        executor.execute(
            new Runnable() {
              @Override
              public void run() {
                callback.onCameraAvailable(cameraId);
              }
            });
      }
    }


    @Override
    public void onCameraUnavailable(final String cameraId) {
      synchronized (lock) {
        if (disabled) {
          return;
        }
        executor.execute(
            new Runnable() {
              @Override
              public void run() {
                callback.onCameraUnavailable(cameraId);
              }
            });
      }
    }
  }
}
