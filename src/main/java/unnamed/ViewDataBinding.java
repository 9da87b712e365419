// androidx.databinding.ViewDataBinding under the member names R8 gave it in the shipped app (the bindings that
// use them refer to this class by its simple name): i_2 = IncludedLayouts, G = mapBindings, r = executeBindingsOn,
// B = hasPendingBindings, D = invalidateAll, p = executeBindings, Q = setVariable, H = onFieldChange,
// z = getRoot, L = requestRebind, O = setContainedBinding, P = setRootTag, S = updateRegistration, g = notifyPropertyChanged.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    public static class i_2 extends IncludedLayouts {
        public i_2(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected static Object[] G(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    protected static void r(androidx.databinding.ViewDataBinding binding) {
        executeBindingsOn(binding);
    }

    // Each binding overrides one name of every pair (the short one or the library's); the other hands on to it.
    public boolean B() {
        return hasPendingBindings();
    }

    public void D() {
        invalidateAll();
    }

    public void p() {
        executeBindings();
    }

    public boolean Q(int variableId, Object variable) {
        return setVariable(variableId, variable);
    }

    public boolean H(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        return B();
    }

    @Override
    public void invalidateAll() {
        D();
    }

    @Override
    protected void executeBindings() {
        p();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return Q(variableId, variable);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return H(localFieldId, object, fieldId);
    }

    public View z() {
        return getRoot();
    }

    protected void L() {
        requestRebind();
    }

    protected void O(androidx.databinding.ViewDataBinding binding) {
        setContainedBinding(binding);
    }

    protected void P(View root) {
        setRootTag(root);
    }

    protected boolean S(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    protected void g(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
