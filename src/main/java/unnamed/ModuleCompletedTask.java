/*
 * Remote task that sends a module-completed notification to the pack service. The call carries the
 * client's package name, a bundle holding the session id and module name, an options bundle, and a
 * callback. The callback gets taskSource, the session, the module and statusCode. A
 * RemoteException is only logged; nothing is rethrown.
 */
package unnamed;

import android.os.RemoteException;

public final class ModuleCompletedTask extends RemoteTask {
    public final PackServiceClient client;
    public final int sessionId;
    public final String moduleName;
    public final TaskSource taskSource;
    public final int statusCode;

    /**
     * source goes to the RemoteTask superclass, while taskSource is handed to the notify callback.
     */
    public ModuleCompletedTask(PackServiceClient client, TaskSource source, int sessionId, String moduleName, TaskSource taskSource, int statusCode) {
        super(source);
        this.client = client;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.taskSource = taskSource;
        this.statusCode = statusCode;
    }

    @Override
    public final void execute() {
        try {
            ((PackService) PackServiceClient.getConnection(this.client).getService()).notifyModuleCompleted(
                    PackServiceClient.getPackageName(this.client),
                    PackServiceClient.buildModuleBundle(this.sessionId, this.moduleName),
                    PackServiceClient.buildOptionsBundle(),
                    new ModuleNotifyCallback(this.client, this.taskSource, this.sessionId, this.moduleName, this.statusCode));
        } catch (RemoteException e) {
            PackServiceClient.getLogger().error(e, "notifyModuleCompleted");
        }
    }
}
