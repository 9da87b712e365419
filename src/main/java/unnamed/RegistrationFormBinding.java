/*
 * Binds a registration form layout: the static map puts eleven view ids into slots 2 to 12, slots
 * 0 and 1 hold the root card and a text view, and the constructor passes the typed slots to the
 * superclass. One variable, id 104, sets the RegisterViewModel. Replacing the model, or a change
 * notice from it with field id 0, sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings
 * then writes the model's email() into the text view in slot 1.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartGroupLayout;
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartTextLayout;

public class RegistrationFormBinding extends RegisterFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.header_iv, 2);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.header_tv, 3);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.llMain, 4);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.layout_email, 5);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.txtFirstName, 6);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.txtLastName, 7);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.txtPhoneNumber, 8);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.txtUsername, 9);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.txtPassword, 10);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.txtEmpty, 11);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.submit_btn, 12);
    }
    public final CardView mboundView0;
    public final TextView mboundView1;

    public RegistrationFormBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count, covering indexes 0 to 12 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RegistrationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in sViewsWithIds; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (GbtSmartGroupLayout) bindings[4]
            , (Button) bindings[12]
            , (GbtSmartTextLayout) bindings[11]
            , (GbtSmartTextLayout) bindings[6]
            , (GbtSmartTextLayout) bindings[7]
            , (GbtSmartTextLayout) bindings[10]
            , (GbtSmartTextLayout) bindings[8]
            , (GbtSmartTextLayout) bindings[9]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set until invalidateAll in the constructor reduces it to 0x2.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits just above the model bit 0x1, so the 0x3 masks in executeBindings catch
            // both a full rebind and a model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 104 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (104 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        // Registers the model as local field 0, so its change notices come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the view model, is the only observed field; any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((RegisterViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(RegisterViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; notices for any other field id return false and
        // schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes that arrive during this
            // pass set new bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUsername = null;
        RegisterViewModel viewModel = this.viewModel;

        // Example: right after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2 is not 0, so the
        // email is read; with no model it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelUsername = viewModel.email();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model set, the text view is given null.
            TextBinder.setText(this.mboundView1, viewModelUsername);
        }
    }
}
