// android.view.View.OnClickListener, the type the bindings declare their ClickHandler fields with
package unnamed;

import android.view.View;

public interface ClickCallback extends View.OnClickListener {
  /** The listener of a ClickHandler under the name the location section's binding gives its callback, doClick. */
  interface InteractionListener extends ClickHandler.Listener {
    void doClick(int sourceId, View view);

    @Override
    default void onClick(int sourceId, View view) {
      doClick(sourceId, view);
    }
  }
}
