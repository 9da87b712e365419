/*
 * Binds an authentication-options layout to a RegistrationViewModel: two radio buttons set the
 * login mode, and an email field inside a TextInputLayout shows the view model's email, its error
 * and an MDM-dependent visibility. Change callbacks such as setViewModel and onFieldChange only OR
 * bits into dirtyFlags and request a rebind. executeBindings later consumes those bits and writes
 * only to the views whose mask overlaps them. Edits flow back through accountTextListener, and
 * clicks flow through ClickHandler into _internalCallbackOnClick; both write into the view model.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.registration.LoginMode;

public class AuthOptionsBinding extends BaseBinding implements ClickHandler.ClickListener {

    // Binding Components
    public final View.OnClickListener mdmClickListener;
    public final View.OnClickListener ssoClickListener;
    /**
     * Inverse binding for the email field: on each text change it reads the current text and hands
     * it to updateEmail. With no view model set, the edit is dropped; the listener is attached in
     * executeBindings under bit 8.
     */
    public InverseBindingListener accountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextBinder.getTextString(AuthOptionsBinding.this.accountEditText);
            RegistrationViewModel variable = AuthOptionsBinding.this.viewModel;
            if ((variable != null ? 1 : 0) != 0) {
                variable.updateEmail(textString);
            }
        }
    };

    /**
     * mapBindings fills a 7-slot array with the layout's views, and the other constructor pulls
     * them out by index; slots 5 and 6 are located through viewsWithIds.
     */
    public AuthOptionsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includes, viewsWithIds));
    }

    public AuthOptionsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 matches the two observed slots, 0 and 1, that onFieldChange handles.
        super(dataBindingComponent, view, 2, (RadioButton) objArr[2], (RadioButton) objArr[1], (TextInputLayout) objArr[3],
                (RadioGroup) objArr[6], (TextView) objArr[5], (AppCompatEditText) objArr[4]);
        this.rbMdm.setTag(null);
        this.rbSso.setTag(null);
        this.tilEmail.setTag(null);
        this.rootLayout = ((ConstraintLayout) objArr[0]);
        this.rootLayout.setTag(null);
        this.accountEditText.setTag(null);
        setRootTag(view);
        // The ids 2 and 1 come back as sourceId in _internalCallbackOnClick and select MDM or SSO
        // respectively.
        this.mdmClickListener = new ClickHandler(this, 2);
        this.ssoClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }


    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    // View Holders
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first bind. Bit 1
     * means a new view model or its field 0 changed, bit 2 means MDM visibility changed, bit 4
     * means view-model field 44 changed, and bit 8 means a full refresh.
     */
    public long dirtyFlags = -1L;

    // Lookup Table
    static {
        // Maps the two views that have no data of their own to array slots 5 and 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.section_header_tv_env, 5);
        viewsWithIds.put(R.id.radio_group_auth, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone is enough, because every mask in
            // executeBindings (15, 13, 11, 9 and 8) contains it, so every view is refreshed.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RegistrationViewModel) observable, fieldId);
            case 1:
                return onChangeObservable((ObservableBoolean) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 104 is accepted; any other id changes nothing and returns false.
        if (104 == variableId) {
            setViewModel((RegistrationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RegistrationViewModel viewModel) {
        // Re-registers slot 0 so that field changes of the new view model, not the old one, reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(RegistrationViewModel viewModel, int fieldId) {
        // fieldId 0 sets bit 1 and refreshes everything that reads the view model. fieldId 44 sets
        // only bit 4, which is contained only in masks 13 and 15, so just the email text is
        // rebound. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 44) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeObservable(ObservableBoolean observableBoolean, int fieldId) {
        // Bit 2 is contained only in masks 11 and 15, so only the email field's visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Each case reads viewModel at click time; if none is set, the click does nothing, and
        // unknown source ids are ignored.
        switch (sourceId) {
            case 1: {

                RegistrationViewModel variable = this.viewModel;
                if ((variable != null ? 1 : 0) != 0) {
                    variable.setAuthType(LoginMode.SSO);
                }
                break;
            }
            case 2: {

                RegistrationViewModel variable = this.viewModel;
                if ((variable != null ? 1 : 0) != 0) {
                    variable.setAuthType(LoginMode.MDM);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-bind sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        java.lang.String viewModelGetEmail = null;
        java.lang.String emailErrorGetErrorMessage = null;
        java.lang.String loginModeMdmName = null;
        java.lang.String loginModeSsoName = null;
        int tilEmailAndroidVisibilityGone = 0;
        boolean viewModelAuthTypeSSORbSsoEnabled = false;
        boolean emailErrorErrorFlag = false;
        boolean viewModelAuthTypeMDMRbMdmEnabled = false;

        RegistrationViewModel viewModel = this.viewModel;
        // Example: after onChangeObservable alone, dirtyFlags is 2. Then 2 & 13 and 2 & 9 are both
        // 0, so only the visibility branch runs (2 & 11 = 2).
        if ((dirtyFlags & 15L) != 0L) {

            if ((dirtyFlags & 13L) != 0L) {

                if (viewModel != null) {
                    viewModelGetEmail = viewModel.getEmail();
                }
            }
            if ((dirtyFlags & 11L) != 0L) {

                ObservableBoolean viewModelGetMdmVisible = null;
                if (viewModel != null) {
                    viewModelGetMdmVisible = viewModel.getMdmVisible();
                }
                // Subscribes slot 1 to whichever ObservableBoolean the view model returns now,
                // replacing the previous subscription; a null leaves the slot empty.
                updateRegistration(1, viewModelGetMdmVisible);


                boolean viewModelGetMdmVisibleG = false;
                if (viewModelGetMdmVisible != null) {
                    viewModelGetMdmVisibleG = viewModelGetMdmVisible.get();
                }
                if ((dirtyFlags & 11L) != 0L) {
                    if (viewModelGetMdmVisibleG) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // A null view model or a null observable leaves the flag false, which hides the
                // email field with GONE.
                tilEmailAndroidVisibilityGone = (viewModelGetMdmVisibleG) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 9L) != 0L) {

                FieldErrorState emailError = null;
                if (viewModel != null) {
                    emailError = viewModel.getEmailError();
                    viewModelAuthTypeSSORbSsoEnabled = viewModel
                            .isAuthType(LoginMode.SSO);
                    viewModelAuthTypeMDMRbMdmEnabled = viewModel
                            .isAuthType(LoginMode.MDM);
                }
                // With no error state the message stays null and the flag stays false, which
                // clears any error already shown.
                if (emailError != null) {
                    emailErrorErrorFlag = emailError.hasError();
                    emailErrorGetErrorMessage = emailError.getErrorMessage();
                }
            }

        }
        // Work under bit 8 runs only on full refreshes: the radio labels are the enum constant
        // names, and the click listeners and text watcher are installed then rather than on every
        // view-model change.
        if ((dirtyFlags & 8L) != 0) {
            loginModeMdmName = LoginMode.MDM.name();
            loginModeSsoName = LoginMode.SSO.name();
        }
        if ((dirtyFlags & 8L) != 0L) {
            TextBinder.setText(this.rbMdm, loginModeMdmName);
            this.rbMdm.setOnClickListener(this.mdmClickListener);
            TextBinder.setText(this.rbSso, loginModeSsoName);
            this.rbSso.setOnClickListener(this.ssoClickListener);
            TextBinder.setTextWatcher(this.accountEditText, null, null, null, accountTextListener);
        }
        // Checked state and error both depend on mask 9, so swapping the view model updates them
        // together.
        if ((dirtyFlags & 9L) != 0L) {
            ErrorBindings.setChecked(this.rbMdm, viewModelAuthTypeMDMRbMdmEnabled);
            ErrorBindings.setChecked(this.rbSso, viewModelAuthTypeSSORbSsoEnabled);
            this.tilEmail.setError(emailErrorGetErrorMessage);
            this.tilEmail.setErrorEnabled(emailErrorErrorFlag);
        }
        if ((dirtyFlags & 11L) != 0L) {
            this.tilEmail.setVisibility(tilEmailAndroidVisibilityGone);
        }
        if ((dirtyFlags & 13L) != 0L) {
            TextBinder.setText(this.accountEditText, viewModelGetEmail);
        }
    }

}
