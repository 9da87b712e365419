// androidx.databinding.adapters.CompoundButtonBindingAdapter (obfuscated: a = setChecked)
package unnamed;

import android.widget.CompoundButton;

public class eb0 {
  public static void a(CompoundButton view, boolean checked) {
    if (view.isChecked() != checked) {
      view.setChecked(checked);
    }
  }
}
