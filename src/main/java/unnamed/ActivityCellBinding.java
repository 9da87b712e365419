/*
 * Data binding for a cell layout: a ConstraintLayout root with an ImageView and two TextViews,
 * found through a static id-to-slot table. The constructor maps the views, passes them to the
 * superclass, clears the root tag and calls D. B reports, D sets and p clears a dirtyFlags value
 * under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityCellBinding extends ViewDataBinding2 {
  /**
   * Starts at -1, which is non-zero, so B reports pending work even before D has run.
   */
  public long dirtyFlags = -1;

  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Fills slots 1 to 3 of the bindings array; slot 0 holds the root, which is why mapBindings is
   * asked for 4 entries.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.icon_iv, 1);
    viewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.label_tv, 2);
    viewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.description_tv, 3);
  }

  public ActivityCellBinding(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  public ActivityCellBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[0],
        (TextView) bindings[3],
        (ImageView) bindings[1],
        (TextView) bindings[2]
    );
    this.rootLayout.setTag(null);
    P(root);
    D();
  }

  @Override
  public boolean B() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void D() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    L();
  }

  @Override
  public void p() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so every change reports false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        default:
            return true;
    }
  }
}
