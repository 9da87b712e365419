/*
 * Loads the data, settings and content stores in the background. execute logs, signals that
 * loading has started, then hands loadDatabase to BackgroundRunner. loadDatabase loads the three
 * stores in turn, copies the domain key into the data store and then signals completion.
 */
package unnamed;

public class DatabaseLoadTask extends AsyncTask {
    private static final String TAG = "DataBaseTask";
    public final DataStore dataStore;
    public final SettingsStore settingsStore;
    public final ContentRepository contentRepository;

    public DatabaseLoadTask(DataStore dataStoreSegementor, SettingsStore applicationSettings, ContentRepository asyncContentRepository) {

        this.dataStore = dataStoreSegementor;
        this.settingsStore = applicationSettings;
        this.contentRepository = asyncContentRepository;
    }

    private void loadDatabase() {
        dataStore.load(context);
        settingsStore.load(context);
        contentRepository.load(context);
        // The key is read only after contentRepository.load, so it reflects the data just loaded;
        // a null key leaves the data store's key untouched.
        DomainKey domainKey = contentRepository.getDomainKey();
        if (domainKey != null) {
            dataStore.setDomainKey(domainKey.getValue());
        }
        // Completion is signalled only after all three loads and the key copy have finished.
        Preconditions2.onLoadFinished();
        DatabaseEvents.notifyLoaded();
    }

    @Override
    public void execute() {
        Logger2.INSTANCE.log(TAG, "Running Database loading task...");
        // This runs on the calling thread before the background hand-off, so it always comes
        // before onLoadFinished.
        Preconditions2.onLoadStarted();
        BackgroundRunner.run(() -> loadDatabase());
    }

    @Override
    public String getTaskName() {
        return TAG;
    }
}
