// com.google.firebase.DataCollectionDefaultChange: the new data collection default
package unnamed;

public class SettingsEvent {
  public final boolean dataCollectionEnabled;

  public SettingsEvent(boolean dataCollectionEnabled) {
    this.dataCollectionEnabled = dataCollectionEnabled;
  }
}
