/*
 * Task that, when executed, gets the owning AnalyticsClient's core and sets its data-collection
 * flag to the value fixed at construction.
 */
package unnamed;

/**
 * Task to enable/disable data collection.
 */
public final class DataCollectionTask extends Task {
  public final AnalyticsClient owner;
  public final boolean enabled;

  public DataCollectionTask(AnalyticsClient owner, boolean enabled) {
    super(owner, true);
    this.owner = owner;
    this.enabled = enabled;
  }

  @Override
  public final void execute() {
    AnalyticsClient.getCore(owner).setDataCollectionEnabled(enabled);
  }
}
