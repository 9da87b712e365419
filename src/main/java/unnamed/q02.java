// androidx.databinding.InverseBindingListener (obfuscated: a = onChange)
package unnamed;

import androidx.databinding.InverseBindingListener;

public abstract class q02 implements InverseBindingListener {
  public abstract void a();

  @Override
  public void onChange() {
    a();
  }
}
