// androidx.databinding.adapters.TextViewBindingAdapter (obfuscated: a = getTextString, c = setText, d = setTextWatcher)
package unnamed;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class jd4 extends TextBinder {
  public static String a(TextView view) {
    return getTextString(view);
  }

  public static void c(TextView view, CharSequence text) {
    setText(view, text);
  }

  public static void d(TextView view, Object before, Object on, TextWatcherListener after,
      InverseBindingListener textAttrChanged) {
    setTextWatcher(view, before, on, after, textAttrChanged);
  }
}
