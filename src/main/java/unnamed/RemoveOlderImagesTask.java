/*
 * Background task that removes older images for one path through the DAO between
 * Preconditions2.start and finish, then fires a cache-changed notification.
 */
package unnamed;

public class RemoveOlderImagesTask extends BackgroundTask {

    public String path;

    public RemoveOlderImagesTask(String path) {
        this.path = path;
    }

    @Override
    public void execute() {
        Preconditions2.start();
        // If the DAO call throws, neither finish nor the notification runs.
        DatabaseManager.getInstance().getDao().removeOlderImages(path);
        Preconditions2.finish();
        CacheEvents.notifyChanged();
    }

    @Override
    public String getName() {
        return "RemoveOlderImagesTask";
    }
}
