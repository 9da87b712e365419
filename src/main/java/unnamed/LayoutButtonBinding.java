/*
 * Data binding for a LinearLayout root and one button, whose clicks call openFaq on the bound
 * EventsViewModel. dirtyFlags records pending work: bit 0x2 asks for a full rebind and bit 0x1
 * marks a view-model change; setViewModel and field callbacks set bits, and p reads and clears
 * them under the lock.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;


public class LayoutButtonBinding extends LayoutButtonBindingBase implements ClickHandler.Listener {
	public static final ViewDataBinding.i_2 sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;

	public final LinearLayout linearLayout;

	public final ClickCallback clickCallback;

	/**
	 * Starts with every bit set; the constructor's call to D replaces it with 0x2.
	 */
	public long dirtyFlags = -1L;

	public LayoutButtonBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.G(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	public LayoutButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (Button)bindings[1]);
		this.linearLayout = (LinearLayout) bindings[0];
		this.linearLayout.setTag(null);
		this.button.setTag(null);
		P(root);
		this.clickCallback = new ClickHandler(this, 1);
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
			dirtyFlags = 0x2L;
		}
		L();
	}

	@Override
	public boolean H(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelState((EventsViewModel) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean Q(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 104 is accepted, as the view model; any other id returns false so the
		// caller knows the variable was not set.
		if (104 == variableId) {
			setViewModel((EventsViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public final boolean onChangeViewModelState(EventsViewModel ViewModelState, int fieldId) {
        // Only field 0 of the view model marks it dirty; other fields return false.
        if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public void setViewModel(EventsViewModel ViewModel) {
		S(0, ViewModel);
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		g(BR.viewModel);
		super.L();
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		EventsViewModel ViewModel = this.viewModel;
		boolean ViewModelBoolean = ViewModel != null;
		if (ViewModelBoolean) {
			ViewModel.openFaq();
		}
	}

	@Override
	public void p() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// The click callback is attached only when the full-rebind bit is set, as after D; a
		// view-model change alone does not reattach it.
		if ((dirtyFlags & 0x2L) != 0) {
			ClickBinder.setOnClick(this.button, this.clickCallback);
		}
	}
}
