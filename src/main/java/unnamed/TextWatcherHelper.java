// the data-binding generated callback AfterTextChanged: hands afterTextChanged on to its Listener with its source id
package unnamed;

import android.text.Editable;

public final class TextWatcherHelper implements TextBinder.TextWatcherListener {
  public final Listener listener;
  public final int sourceId;

  public TextWatcherHelper(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void afterTextChanged(Editable s) {
    listener.afterTextChanged(sourceId, s);
  }

  public interface Listener {
    void afterTextChanged(int sourceId, Editable s);
  }
}
