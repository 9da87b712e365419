/*
 * Decides whether data collection is on from three sources in order of precedence: an auto_init
 * entry in the config store, then a named flag in the same store, and then an in-memory setting.
 * That setting starts from the app context's default and is overwritten by each SettingsEvent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class DataCollectionManager {

    public AtomicBoolean enabled;
    public ConfigStore config;

    public DataCollectionManager(AppContext appContext, ConfigStore config, EventHub eventBus) {
        this.config = config;
        this.enabled = new AtomicBoolean(appContext.isDataCollectionDefaultEnabled());
        eventBus.subscribe(SettingsEvent.class, EventForwarder.create(this));
    }

    public static void onSettingsChanged(DataCollectionManager manager, Event event) {
        // The payload is cast to SettingsEvent without a check, so an event with any other payload
        // throws ClassCastException.
        SettingsEvent settings = (SettingsEvent) event.getPayload();
        manager.enabled.set(settings.dataCollectionEnabled);
    }

    public boolean isDataCollectionEnabled() {
        if (hasAutoInit()) {
            return this.config.getBoolean("auto_init", true);
        }
        else if (hasManualFlag()) {
            return this.config.getFlag("firebase_inapp_messaging_auto_data_collection_enabled", true);
        }
        else {
            return this.enabled.get();
        }
    }

    public final boolean hasManualFlag() {
        return this.config.containsFlag("firebase_inapp_messaging_auto_data_collection_enabled");
    }

    public final boolean hasAutoInit() {
        return this.config.contains("auto_init");
    }
}
