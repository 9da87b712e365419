/*
 * Manages asset pack sync and stored pack state. setSyncEnabled saves the sync preference and
 * starts a sync when the preference turns on. startSync hands a PackSyncRunnable to the provided
 * executor. syncActivePacks sends storage's active packs to the status provider and passes the
 * result back to storage. resetState wipes stored packs, sessions and versions.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackSyncManager {
  public static final TaggedLogger LOGGER = new TaggedLogger("AssetPackManager");
  public final PackStorage storage;
  public final ProviderWrapper<StoreModule> statusProvider;
  public final PendingIntentHandler stateManager;
  public final TransportContextFactory preferences;
  public final ProviderWrapper<Executor> executorProvider;

  public AssetPackSyncManager(
      PackStorage storage,
      ProviderWrapper<StoreModule> statusProvider,
      TransportContextFactory preferences,
      AssetStore assetStore,
      ClockModule clock,
      EventStoreModule eventStore,
      PendingIntentHandler stateManager,
      ProviderWrapper<Executor> executorProvider,
      PackCopier copier) {

    this.storage = storage;
    this.statusProvider = statusProvider;
    this.preferences = preferences;
    this.stateManager = stateManager;
    this.executorProvider = executorProvider;
    new Handler(Looper.getMainLooper());
  }

  /**
   * Static accessor for the manager's state handler; it reads the field directly, so a null
   * manager throws NullPointerException.
   */
  public static PendingIntentHandler getStateManager(AssetPackSyncManager manager) {
    return manager.stateManager;
  }

  /**
   * The old value is read before the new one is written, so a sync starts only on a false-to-true
   * change; re-enabling or disabling just stores the value.
   */
  public final void setSyncEnabled(boolean value) {
    boolean current = this.preferences.isSyncEnabled();
    this.preferences.setSyncEnabled(value);
    if (value && !current) {
      startSync();
    }
  }

  /**
   * Clears the three kinds of stored pack data without touching the sync preference or starting a
   * sync.
   */
  public final void resetState() {
    this.storage.clearPacks();
    this.storage.clearSessions();
    this.storage.clearVersions();
  }

  /**
   * On success the task's result goes to storage.keepPacks; on failure it is only logged and
   * storage is left as it was.
   */
  public final void syncActivePacks() {
    Task2 task =
        this.statusProvider
            .get()
            .syncPacks(this.storage.getActivePacks());
    task.addOnSuccessListener(
        this.executorProvider.get(),
        this.storage::keepPacks);
    task.addOnFailureListener(
        this.executorProvider.get(),
        exception -> LOGGER.error(String.format("Could not sync active asset packs. %s", exception)));
  }

  /** Runs a pack sync on the executor. */
  public final void startSync() {
    // Each call submits a fresh runnable built from this manager and a null second argument.
    this.executorProvider.get().execute(new PackSyncRunnable(this, null));
  }
}
