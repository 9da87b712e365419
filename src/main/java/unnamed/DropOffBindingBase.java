// DropOffInfoLayoutBinding under the name DropOffBinding extends.
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Hands the drop-off layout's two text views and the field count straight to the generated base,
 * adding nothing of its own.
 */
public abstract class DropOffBindingBase extends DropOffInfoLayoutBinding {
    protected DropOffBindingBase(Object bindingComponent, View rootView, int localFieldCount, TextView dropOffK, TextView addressText) {
        super(bindingComponent, rootView, localFieldCount, dropOffK, addressText);
    }
}
