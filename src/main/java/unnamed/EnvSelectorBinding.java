/*
 * Binds the server environment selector layout to a RegistrationViewModel: five radio buttons call
 * setApi with DEMO, DEV, CERT, PROD or CUSTOM, and a text field sends the custom URL back through
 * updateCustomUrl. Observed changes set bits in mDirtyFlags: 0x1 for the view model, 0x2 for
 * custom-API visibility, 0x4 for the custom URL and 0x8 for a full rebind. executeBindings later
 * reads those bits and pushes only the affected values into the views. Listener, label and
 * text-watcher wiring happen only on a full rebind, which the constructor requests through
 * invalidateAll. Every read and write of mDirtyFlags is made while holding the instance's lock.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.android.gbt.registration.ServerEnvironment;

public class EnvSelectorBinding extends BaseEnvSelectorBinding implements ClickHandler.ClickListener {

    /**
     * There are no included layouts; sViewsWithIds places the header text view and the radio group
     * in slots 8 and 9 of the array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public TextWatcherListener contentTextWatcher = new TextWatcherListener() {
        // Sends the edit text's current string to the view model each time the watcher reports a
        // change; with no view model the text is dropped.
        @Override
        public void onChange() {
            String callbackArg_0 = TextBinder.getTextString(EnvSelectorBinding.this.customUrlEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // viewModel
            RegistrationViewModel viewModel = EnvSelectorBinding.this.mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.updateCustomUrl(callbackArg_0);
            }
        }
    };
    // Field dirty flags; 0x8 requests a full rebind
    public long mDirtyFlags = -1;
    /**
     * These listeners are created once in the constructor, but they are attached to the radio
     * buttons only during a full rebind.
     */
    public final View.OnClickListener devClickListener;
    public final View.OnClickListener prodClickListener;
    public final View.OnClickListener customClickListener;
    public final View.OnClickListener certClickListener;
    public final View.OnClickListener demoClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.section_header_tv_env, 8);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.radio_group_env, 9);
    }

    public EnvSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the views under root into a 10-slot array; the second constructor reads slots 0
        // to 9 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public EnvSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable local field ids, 0 and 1, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 2
                , (RadioButton) bindings[3], (RadioButton) bindings[5], (RadioButton) bindings[1]
                , (RadioButton) bindings[2], (RadioButton) bindings[4], (TextInputLayout) bindings[6]
                , (RadioGroup) bindings[9], (TextView) bindings[8], (AppCompatEditText) bindings[7]);
        this.radioCert.setTag(null);
        this.radioCustom.setTag(null);
        this.radioDemo.setTag(null);
        this.radioDev.setTag(null);
        this.radioProd.setTag(null);
        this.customUrlInputLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.customUrlEditText.setTag(null);
        setRootTag(root);
        // listeners
        devClickListener = new ClickHandler(this, 2);
        prodClickListener = new ClickHandler(this, 4);
        customClickListener = new ClickHandler(this, 5);
        certClickListener = new ClickHandler(this, 3);
        demoClickListener = new ClickHandler(this, 1);
        // Replaces the initial -1 in mDirtyFlags with just the full-rebind bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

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
            // This is an assignment, not an OR: any pending bits are replaced by 0x8, and 0x8
            // falls inside every mask in executeBindings, so all views update.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model and 1 is its customApiVisible observable, matching the
        // updateRegistration slots; true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RegistrationViewModel) object, fieldId);
            case 1:
                return onChangeBooleanObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(RegistrationViewModel object, int fieldId) {
        // Field id 0 marks the whole view model changed with 0x1, which refreshes everything it
        // feeds; id 24 sets 0x4, which executeBindings uses only to reload the custom URL text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBooleanObservable(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Only field id 0 counts here; it sets 0x2, which reruns just the visibility part of
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 104 is handled; any other id leaves the state untouched and returns
        // false.
        if (104 == variableId) {
            setViewModel((RegistrationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RegistrationViewModel ViewModel) {
        // Registers the new view model in slot 0 so its property changes reach onFieldChange; with
        // null, executeBindings later writes unchecked radios, no error, GONE and a null URL.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A click with no view model does nothing; otherwise the source id picks the environment
        // passed to setApi.
        switch (sourceId) {
            case 1: {
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setApi(ServerEnvironment.DEMO);
                }
                break;
            }
            case 2: {
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setApi(ServerEnvironment.DEV);
                }
                break;
            }
            case 3: {
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setApi(ServerEnvironment.CERT);
                }
                break;
            }
            case 4: {
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setApi(ServerEnvironment.PROD);
                }
                break;
            }
            case 5: {
                RegistrationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setApi(ServerEnvironment.CUSTOM);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistrationViewModel viewModel = mViewModel;
        java.lang.String servEnvPRODString = null;
        java.lang.String servEnvCUSTOMString = null;
        java.lang.String servEnvDEMOString = null;
        java.lang.String servEnvCERTString = null;
        java.lang.String servEnvDEVString = null;
        // The labels are the enum constant names and are computed only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            servEnvPRODString = ServerEnvironment.PROD.name();
            servEnvCUSTOMString = ServerEnvironment.CUSTOM.name();
            servEnvDEMOString = ServerEnvironment.DEMO.name();
            servEnvCERTString = ServerEnvironment.CERT.name();
            servEnvDEVString = ServerEnvironment.DEV.name();
        }
        boolean viewModelIsApiDEV = false;
        boolean viewModelIsApiPROD = false;
        boolean viewModelIsApiDEMO = false;
        boolean viewModelIsApiCUSTOM = false;
        boolean viewModelIsApiCERT = false;
        FieldErrorState viewModelCustomUrlError = null;
        java.lang.String viewModelCustomUrlErrorMessage = null;
        boolean viewModelCustomUrlErrorEnabled = false;
        java.lang.String viewModelCustomUrl = null;
        ObservableBoolean viewModelCustomApiVisible = null;
        boolean viewModelCustomApiVisibleGet = false;
        int customUrlLayoutVisibility = 0;

        // Example: after setViewModel only 0x1 is set; it matches 0x9, 0xb and 0xd, so radio
        // states, error, visibility and URL text all refresh, while labels and listeners, which
        // need 0x8, stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    viewModelIsApiDEV = viewModel.isApi(ServerEnvironment.DEV);
                    viewModelCustomUrlError = viewModel.getCustomUrlError();
                    viewModelIsApiPROD = viewModel.isApi(ServerEnvironment.PROD);
                    viewModelIsApiDEMO = viewModel.isApi(ServerEnvironment.DEMO);
                    viewModelIsApiCUSTOM = viewModel.isApi(ServerEnvironment.CUSTOM);
                    viewModelIsApiCERT = viewModel.isApi(ServerEnvironment.CERT);
                }

                if (viewModelCustomUrlError != null) {
                    viewModelCustomUrlErrorMessage = viewModelCustomUrlError.getMessage();
                    viewModelCustomUrlErrorEnabled = viewModelCustomUrlError.isError();
                }
            }

            // 0xd covers 0x8, 0x4 and 0x1; a change under field id 24 alone reruns only this read
            // and the matching setText below.
            if ((dirtyFlags & 0xdL) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.customUrl
                    viewModelCustomUrl = viewModel.getCustomUrl();
                }
            }

            // 0xb covers 0x8, 0x2 and 0x1; a toggle of customApiVisible alone reruns only this
            // block and the visibility update.
            if ((dirtyFlags & 0xbL) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.customApiVisible
                    viewModelCustomApiVisible = viewModel.getCustomApiVisible();
                }
                // Re-registering keeps slot 1 on the current customApiVisible, so its toggles
                // raise 0x2; it is cleared when there is no view model.
                updateRegistration(1, viewModelCustomApiVisible);


                if (viewModelCustomApiVisible != null) {
                    // read viewModel.customApiVisible.get()
                    viewModelCustomApiVisibleGet = viewModelCustomApiVisible.get();
                }


                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelCustomApiVisibleGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.customApiVisible.get() ? View.VISIBLE : View.GONE
                customUrlLayoutVisibility = ((viewModelCustomApiVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Each radio button's checked state follows isApi for its environment, and the error
            // text and its enabled flag come from the same FieldErrorState.
            ErrorBindings.setChecked(this.radioCert, viewModelIsApiCERT);
            ErrorBindings.setChecked(this.radioCustom, viewModelIsApiCUSTOM);
            ErrorBindings.setChecked(this.radioDemo, viewModelIsApiDEMO);
            ErrorBindings.setChecked(this.radioDev, viewModelIsApiDEV);
            ErrorBindings.setChecked(this.radioProd, viewModelIsApiPROD);
            this.customUrlInputLayout.setError(viewModelCustomUrlErrorMessage);
            this.customUrlInputLayout.setErrorEnabled(viewModelCustomUrlErrorEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners, labels and the text watcher are attached once per full rebind; later view
            // model changes do not attach them again.
            this.radioCert.setOnClickListener(this.certClickListener);
            TextBinder.setText(this.radioCert, servEnvCERTString);
            this.radioCustom.setOnClickListener(this.customClickListener);
            TextBinder.setText(this.radioCustom, servEnvCUSTOMString);
            this.radioDemo.setOnClickListener(this.demoClickListener);
            TextBinder.setText(this.radioDemo, servEnvDEMOString);
            this.radioDev.setOnClickListener(this.devClickListener);
            TextBinder.setText(this.radioDev, servEnvDEVString);
            this.radioProd.setOnClickListener(this.prodClickListener);
            TextBinder.setText(this.radioProd, servEnvPRODString);
            TextBinder.setTextWatcher(this.customUrlEditText, null, null, null, contentTextWatcher);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The layout is GONE when customApiVisible is false or absent, so the custom URL field
            // shows only while the view model reports it visible.
            this.customUrlInputLayout.setVisibility(customUrlLayoutVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes the view model's URL into the edit text, while contentTextWatcher carries
            // edits the other way through updateCustomUrl.
            TextBinder.setText(this.customUrlEditText, viewModelCustomUrl);
        }
    }
}
