/*
 * Data-binding base for the registration screen layout. The static inflate methods inflate
 * register_fragment and cast the result, and a concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartGroupLayout;
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartTextLayout;

public abstract class RegisterFragmentBinding extends ViewDataBinding {

    public RegisterViewModel viewModel;

    public abstract void setViewModel(RegisterViewModel viewModel);

    /**
     * Only obj, view and i reach ViewDataBinding; the image, text, layout, button and smart input
     * views are accepted without being stored.
     */
    public RegisterFragmentBinding(Object obj, View view, int i, ImageView imageView, TextView textView, LinearLayout linearLayout, GbtSmartGroupLayout groupLayout, Button button, GbtSmartTextLayout textLayout, GbtSmartTextLayout textLayout2, GbtSmartTextLayout textLayout3, GbtSmartTextLayout textLayout4, GbtSmartTextLayout textLayout5, GbtSmartTextLayout textLayout6) {
        super(obj, view, i);
    }

    @Deprecated
    public static RegisterFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast expects the binding created for register_fragment to be a
        // RegisterFragmentBinding.
        return (RegisterFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.ixrerex.android.gbt.prod.R.layout.register_fragment, viewGroup, z, obj);
    }

    public static RegisterFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default binding component when the caller gives none.
        return inflate(layoutInflater, viewGroup, z, ViewDataBindingComponent.getDefaultComponent());
    }
}
