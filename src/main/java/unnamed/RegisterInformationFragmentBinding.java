package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;

public abstract class RegisterInformationFragmentBinding extends ViewDataBinding {
	public RegisterInformationFragmentBinding(Object obj, View view, int localFieldCount, Button button, FadingEdgeLayout fadingEdgeLayout, ImageView imageView, TextView textView, TextView textView2, Button button2, WebView webView) {
		super(obj, view, localFieldCount);
	}

	public static RegisterInformationFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		return inflate(layoutInflater, viewGroup, attachToParent, ViewDataBindingComponent.getDefaultComponent());
	}

	@Deprecated
	public static RegisterInformationFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
		return (RegisterInformationFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, com.ixrerex.android.gbt.prod.R.layout.register_information_fragment, viewGroup, attachToParent, obj);
	}

}
