/*
 * Data-binding class for the register_information_fragment layout. The static inflate calls
 * inflate that layout through ViewDataBinding, and the root-view constructor finds the continue
 * button, fading edge layout, privacy policy button and web view by id. None of the views passed
 * in are kept as fields, since the full constructor hands only its first argument, the root and
 * the field count to the base class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.prod.R;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;

public class RegisterInformationFragmentBinding extends SimpleBinding {
	public RegisterInformationFragmentBinding(Object obj, View view, int localFieldCount, Button button, FadingEdgeLayout fadingEdgeLayout, ImageView imageView, TextView textView, TextView textView2, Button button2, WebView webView) {
		super(obj, view, localFieldCount);
	}

	public RegisterInformationFragmentBinding(DataBindingComponent bindingComponent, View root) {
		// The image view and both text views are passed as null rather than looked up.
		this(bindingComponent, root, 0, root.findViewById(R.id.continue_button), root.findViewById(R.id.fading_edge_layout), null, null, null,
				root.findViewById(R.id.privacy_policy_button), root.findViewById(R.id.webviewInfo));
	}

	// getRoot under its shortened name
	public View z() {
		return getRoot();
	}

	public static RegisterInformationFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		return inflate(layoutInflater, viewGroup, attachToParent, ViewDataBindingComponent.getDefaultComponent());
	}

	@Deprecated
	public static RegisterInformationFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
		return (RegisterInformationFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, com.ixrerex.android.gbt.prod.R.layout.register_information_fragment, viewGroup, attachToParent, obj);
	}

}
