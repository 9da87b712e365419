package unnamed;

import android.os.Bundle;

/**
 * On error, this calls notifyModuleCompleted again with one fewer retry, until retriesLeft reaches
 * zero.
 */
public final class ModuleNotifyCallback extends AssetPackServiceCallback<Void> {
    public final AssetPackServiceClient owner;
    public final int moduleId;
    public final String packName;
    public final int retriesLeft;

    /**
     * Creates a callback that retries notifyModuleCompleted on error.
     * @param owner The service client instance
     * @param callback The callback object that handles the result of the asynchronous operation.
     * @param moduleId The ID of the module that is being processed.
     * @param packName The name of the pack that the module is part of.
     * @param retriesLeft The number of retries left for the operation.
     */
    public ModuleNotifyCallback(AssetPackServiceClient owner, TaskResultHolder<Void> callback, int moduleId,
                         String packName, int retriesLeft) {
        super(owner, callback);
        this.owner = owner;
        this.moduleId = moduleId;
        this.packName = packName;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void onCallbackError(Bundle bundle) {
        // The connection manager is told the task finished before any retry is started.
        AssetPackServiceClient.getConnectionManager(owner).onTaskFinished();
        int i = bundle.getInt("error_code");

        // Every error is logged, whether or not a retry follows.
        AssetPackServiceClient.getLogger().log("onError(%d), retrying notifyModuleCompleted...", i);

        // With retriesLeft at 2, at most two more calls follow, passing 1 and then 0.
        if (retriesLeft > 0) {
            AssetPackServiceClient.notifyModuleCompleted(owner, moduleId, packName, retriesLeft - 1);
        }
    }

}
