// androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters is not served, so its few members are here); TextBindings and TextBindingAdapter are the same class
package unnamed;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Data-binding helpers for a TextView's text: setText skips writes that would not change what is
 * shown, and setTextWatcher keeps at most one watcher per view, remembered in the watchers map so
 * the next call can remove it.
 */
public class TextBinder {
  /**
   * Weak keys let a view that is gone be collected together with its watcher.
   */
  public static final Map<TextView, TextWatcher> watchers = new WeakHashMap<TextView, TextWatcher>();

  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    // Spanned text is compared with its spans, plain text by characters only; e.g. a String "ab"
    // against a shown SpannableString "ab" matches, so no write happens and no watcher fires.
    if (text instanceof Spanned ? text.equals(oldText) : text != null && text.toString().equals(oldText.toString())) {
      return;
    }
    view.setText(text);
  }

  public static String getTextString(TextView view) {
    return view.getText().toString();
  }

  public static void setTextWatcher(TextView view, Object before, Object on, final TextWatcherListener after,
      final InverseBindingListener textAttrChanged) {
    TextWatcher newValue = null;
    if (after != null || textAttrChanged != null) {
      newValue = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Two-way binding hears of each edit here, before afterTextChanged.
          if (textAttrChanged != null) {
            textAttrChanged.onChange();
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
          if (after != null) {
            after.afterTextChanged(s);
          }
        }
      };
    }
    // With both callbacks null the old watcher is only dropped; otherwise put returns the one
    // replaced, unregistered before the new one is added.
    TextWatcher oldValue = newValue == null ? watchers.remove(view) : watchers.put(view, newValue);
    if (oldValue != null) {
      view.removeTextChangedListener(oldValue);
    }
    if (newValue != null) {
      view.addTextChangedListener(newValue);
    }
  }

  /** TextViewBindingAdapter.AfterTextChanged. */
  public interface TextWatcherListener {
    void afterTextChanged(Editable s);
  }
}
