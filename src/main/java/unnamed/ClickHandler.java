// the data-binding generated callback OnClickListener: hands a click on to its listener with its source id
package unnamed;

import android.view.View;

public class ClickHandler implements ClickCallback, ViewClickListener, BindingClickListener {
  public final Listener listener;
  public final int sourceId;

  public ClickHandler(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    listener.onClick(sourceId, view);
  }

  /** The bindings name the callback onClick, handleClick or _internalCallbackOnClick; each default hands on to the next. */
  public interface Listener {
    default void onClick(int sourceId, View view) {
      handleClick(sourceId, view);
    }

    default void handleClick(int sourceId, View view) {
      _internalCallbackOnClick(sourceId, view);
    }

    default void _internalCallbackOnClick(int sourceId, View view) {
      onClick(sourceId, view);
    }
  }

  public interface ClickListener extends Listener {
  }
}
