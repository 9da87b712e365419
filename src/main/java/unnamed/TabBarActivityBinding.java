// The binding of layout tab_bar_activity, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/** The tab bar layout as the activity binds it (BottomNavBinding); the layout binds no model value. */
public class TabBarActivityBinding extends BottomNavBinding {
    public TabBarActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.bottomNavigation), null, null, null, null,
                root.findViewWithTag("binding_1"), (ConstraintLayout) root);
        setRootTag(root);
    }

    public static TabBarActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new TabBarActivityBinding(null, inflater.inflate(R.layout.tab_bar_activity, container, attachToParent));
    }

    @Override
    public void bindModel(BottomNavModel model) {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
