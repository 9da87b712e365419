// com.google.android.gms.maps.GoogleMap's listener names; ClickListener = GoogleMap.OnMapClickListener
package unnamed;

import com.google.android.gms.maps.GoogleMap;

/**
 * Holds the map click listener type under this class's name.
 */
public final class MapController {
  /**
   * Adds nothing to GoogleMap.OnMapClickListener.
   */
  public interface ClickListener extends GoogleMap.OnMapClickListener {
  }
}
