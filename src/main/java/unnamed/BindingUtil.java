// androidx.databinding.DataBindingUtil; BindingComponents, BindingDefaults, DataBindings, DefaultBindingComponent and ViewDataBindingComponent are the same class
package unnamed;

import android.app.Activity;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BindingUtil {
  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    return DataBindingUtil.setContentView(activity, layoutId);
  }

  public static DataBindingComponent getDefaultComponent() {
    return DataBindingUtil.getDefaultComponent();
  }

  /** setContentView under its obfuscated name. */
  public static <T extends ViewDataBinding> T g(Activity activity, int layoutId) {
    return DataBindingUtil.setContentView(activity, layoutId);
  }

  /** getDefaultComponent under its obfuscated name. */
  public static DataBindingComponent d() {
    return DataBindingUtil.getDefaultComponent();
  }
}
