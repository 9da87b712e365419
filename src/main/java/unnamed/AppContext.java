// com.google.firebase.FirebaseApp: isDataCollectionDefaultEnabled
package unnamed;

import com.google.firebase.FirebaseApp;

public class AppContext {
  public final FirebaseApp app;

  public AppContext(FirebaseApp app) {
    this.app = app;
  }

  /**
   * Asks the wrapped FirebaseApp on every call and keeps no cached copy, so a changed setting
   * shows at once.
   */
  public boolean isDataCollectionDefaultEnabled() {
    return app.isDataCollectionDefaultEnabled();
  }
}
