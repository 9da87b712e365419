// androidx.databinding.InverseBindingListener (onChange), as the bindings pass it to TextBinder.setTextWatcher
package unnamed;

import androidx.databinding.InverseBindingListener;

public interface TextWatcherListener extends InverseBindingListener {
}
