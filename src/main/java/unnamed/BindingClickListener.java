// android.view.View.OnClickListener, the type the bindings declare their ClickHandler fields with
package unnamed;

import android.view.View;

public interface BindingClickListener extends View.OnClickListener {
}
