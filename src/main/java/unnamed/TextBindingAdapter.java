// androidx.databinding.adapters.TextViewBindingAdapter, the same class as TextBinder
package unnamed;

public class TextBindingAdapter extends TextBinder {
}
