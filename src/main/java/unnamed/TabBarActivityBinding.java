// The binding of layout tab_bar_activity, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/** The tab bar's binding is the BottomNavBinding TabBarActivity sets its content with: its bottom navigation, background and root. */
public class TabBarActivityBinding extends BottomNavBinding {
    public TabBarActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.bottomNavigation), null, null, null, null,
                root.findViewById(R.id.tabbar_bg), (androidx.constraintlayout.widget.ConstraintLayout) root);
        setRootTag(root);
    }

    /** The tab bar's views take nothing from the model (its tab is chosen through selectedTab). */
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

    public static TabBarActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new TabBarActivityBinding(null, inflater.inflate(R.layout.tab_bar_activity, container, attachToParent));
    }
}
