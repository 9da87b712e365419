// the data-binding generated callback OnClickListener, as ItemBinding and ToolbarLayoutBinding2 use it
package unnamed;

import android.view.View;

public class ClickCallback2 extends ClickHandler {
  public ClickCallback2(ClickListener listener, int sourceId) {
    super(listener, sourceId);
  }

  public interface ClickListener extends ClickHandler.Listener {
    @Override
    default void onClick(int sourceId, View view) {
      onCallbackClick(sourceId, view);
    }

    default void onCallbackClick(int sourceId, View view) {
      handleClick(sourceId, view);
    }
  }
}
