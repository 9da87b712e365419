/*
 * Binds a support request form layout to a SupportFormViewModel. View model observables are
 * registered by local field id, and each change sets a bit in mDirtyFlags. executeBindings later
 * reads only the values whose bits are set and pushes them into the views. Bit 0x2 stands for the
 * view model itself and 0x40 for a full invalidate; both sit in every section mask, so replacing
 * the view model or invalidating rebinds everything. Clicks and text edits come back through
 * numbered ClickHandler and TextWatcherHelper callbacks, which onClick and afterTextChanged route
 * to view model actions.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartGroupLayout;
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartTextLayout;

public class SupportRequestFormBinding extends SupportFormFragmentBinding implements ClickHandler.Listener, TextWatcherHelper.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the id-bearing views their slots 9 to 16 in the bindings array; slots 0 to 8 are the
     * views found through binding tags, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.city_iv, 9);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.gradient_iv, 10);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.title_tv, 11);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.subtitle_tv, 12);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.llMain, 13);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.type_lt, 14);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.pnr_et, 15);
        sViewsWithIds.put(com.ixrerex.android.gbt.prod.R.id.detail_et, 16);
    }
    // listeners
    public final TextBinder.TextWatcherListener mTextWatcher;
    // dirty flag
    public long mDirtyFlags = -1L;

    public SupportRequestFormBinding(BindingComponent bindingComponent, View root) {
        // The layout has 17 bound views; mapBindings gathers them into one array that the next
        // constructor unpacks by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SupportRequestFormBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding tracks, matching local field ids 0
        // to 5 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (TextView) bindings[6]
            , (ImageView) bindings[9]
            , (GbtSmartTextLayout) bindings[16]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[10]
            , (GbtSmartGroupLayout) bindings[13]
            , (GbtSmartTextLayout) bindings[15]
            , (TextView) bindings[3]
            , (ImageButton) bindings[7]
            , (Button) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (AppCompatEditText) bindings[2]
            , (TextView) bindings[1]
            , (TextInputLayout) bindings[14]
            , (ImageButton) bindings[5]
            );
        // Clears the binding tags mapBindings used to find these views; setRootTag then attaches
        // this binding to the root.
        this.attachmentLabelTv.setTag(null);
        this.detailLabelTv.setTag(null);
        this.contentLayout.setTag(null);
        this.pnrLabelTv.setTag(null);
        this.removeAttachmentBtn.setTag(null);
        this.submitBtn.setTag(null);
        this.issueTypeEt.setTag(null);
        this.typeLabelTv.setTag(null);
        this.attachmentBtn.setTag(null);
        setRootTag(root);
        // Each callback carries the source id it hands back: 1, 3, 4 and 5 are clicks routed by
        // onClick, and 2 is the text watcher on the issue type field.
        mCallback5 = new ClickHandler(this, 5);
        mCallback1 = new ClickHandler(this, 1);
        mTextWatcher = new unnamed.TextWatcherHelper(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        // Leaves only the full-invalidate bit set, so the first executeBindings runs every
        // section, including the one-time listener wiring.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from invalidateAll, setViewModel or an observable change not yet consumed
        // by executeBindings, means a rebind is pending.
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
                // Assigning instead of OR-ing is enough, because 0x40 lies in every section mask
                // and forces every view to be rewritten on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 attachmentLabel, 1 the view
        // model, 2 issueType, 3 attachmentVisible, 4 attachmentImage, 5 submitEnabled. Go by the
        // bit each handler sets rather than by its name.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelTitle((unnamed.MutableStateValue<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModel((unnamed.SupportFormViewModel) object, fieldId);
        case 2 :
            return onChangeViewModelSubtitle((unnamed.MutableStateValue<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelVisible((unnamed.MutableStringValue<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelAttachment((unnamed.MutableStringValue<java.lang.Object>) object, fieldId);
        case 5 :
            return onChangeViewModelEnabled((unnamed.MutableStringValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 104 is handled; any other id returns false, telling the caller this
        // binding has no such variable.
        if (104 == variableId) {
            setViewModel((unnamed.SupportFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(unnamed.SupportFormViewModel ViewModel) {
        // Registers the new view model as local field 1 so its whole-object change notifications
        // reach onChangeViewModel; null drops the registration.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in every section mask, so a new view model rereads all its values and
            // re-registers their observables.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(unnamed.SupportFormViewModel ViewModel, int fieldId) {
        // Only field id 0, a whole-object change, marks the bindings dirty and returns true so a
        // rebind is scheduled; any other field id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAttachment(unnamed.MutableStringValue<java.lang.Object> ViewModelAttachment, int fieldId) {
        // Local field 4, the attachmentImage observable: bit 0x10 selects the 0x52 section that
        // recomputes the attachment button image.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Routes by ClickHandler source id: 1 is the issue type field, 3 the attachment button, 4
        // the remove-attachment button, 5 the submit button. A click before a view model is set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                unnamed.SupportFormViewModel ViewModel = viewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    // Reached from a tap on issueTypeEt.
                    ViewModel.fireSuccess();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                unnamed.SupportFormViewModel ViewModel = viewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    // Reached from a tap on attachmentBtn.
                    ViewModel.fireReset();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                unnamed.SupportFormViewModel ViewModel = viewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    // Reached from a tap on removeAttachmentBtn.
                    ViewModel.resetAttachment();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                unnamed.SupportFormViewModel ViewModel = viewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    // Reached from a tap on submitBtn.
                    ViewModel.submit();
                }
                break;
            }
        }
    }

    /**
     * Only issueTypeEt carries this watcher (id 2), so sourceId is not checked; every edit
     * revalidates the form, and edits made before a view model is set are ignored.
     */
    @Override
    public final void afterTextChanged(int sourceId, Editable editable) {
        // localize variables for thread safety
        // viewModel
        unnamed.SupportFormViewModel ViewModel = viewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {



            ViewModel.validateForm();
        }
    }
    /**
     * Local field 0, the attachmentLabel observable: bit 0x1 selects the 0x43 section and the
     * attachment label text.
     */
    public final boolean onChangeViewModelTitle(unnamed.MutableStateValue<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, the issueType observable: bit 0x4 selects the 0x46 section and the issue type
     * field's text.
     */
    public final boolean onChangeViewModelSubtitle(unnamed.MutableStateValue<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, the attachmentVisible observable: bit 0x8 selects the 0x4a section and the
     * remove button's visibility.
     */
    public final boolean onChangeViewModelVisible(unnamed.MutableStringValue<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5, the submitEnabled observable: bit 0x20 selects the 0x62 section and the
     * submit button's enabled state.
     */
    public final boolean onChangeViewModelEnabled(unnamed.MutableStringValue<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change arriving while views
        // are updated sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every section below uses the same view model even if setViewModel runs
        // meanwhile.
        unnamed.SupportFormViewModel ViewModel = viewModel;
        java.lang.String ViewModelIssueTypeGetValue = null;
        java.lang.Boolean ViewModelSubmitEnabledGetValue = null;
        boolean ViewModelSubmitEnabledSafeUnbox = false;
        unnamed.MutableStateValue<java.lang.String> ViewModelAttachmentLabel = null;
        boolean ViewModelAttachmentLabelJavaLangObjectNull = false;
        int ViewModelAttachmentVisibleViewVISIBLEViewGONE = 0;
        java.lang.Object ViewModelAttachmentImageGetValue = null;
        java.lang.String ViewModelAttachmentLabelGetValue = null;
        java.lang.String ViewModelPnrLabel = null;
        java.lang.Object ViewModelAttachmentImageOrIcon = null;
        java.lang.String ViewModelAttachmentLabelOrDefault = null;
        unnamed.MutableStringValue<java.lang.Object> ViewModelAttachment = null;
        unnamed.MutableStringValue<java.lang.Boolean> ViewModelAttachmentVisible = null;
        unnamed.MutableStateValue<java.lang.String> ViewModelIssueType = null;
        java.lang.Boolean ViewModelAttachmentVisibleGetValue = null;
        boolean ViewModelAttachmentVisibleSafeUnbox = false;
        unnamed.MutableStringValue<java.lang.Boolean> ViewModelSubmitEnabled = null;
        boolean ViewModelAttachmentImageJavaLangObjectNull = false;

        // 0x7f covers bits 0x1 through 0x40, so no view model value is read when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Mask 0x43 is attachmentLabel (0x1), view model (0x2) or full invalidate (0x40).
                // Example: a new attachmentLabel value sets only 0x1, so this section and the
                // label text update run while the image, visibility, enabled and issue type
                // sections are skipped.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.attachmentLabel
                            ViewModelAttachmentLabel = ViewModel.getAttachmentLabel();
                        }
                        // Each updateRegistration in these sections points local field N at the
                        // view model's current observable, so a replaced observable stops
                        // triggering rebinds; with no view model, null is registered.
                        updateRegistration(0, ViewModelAttachmentLabel);


                        if (ViewModelAttachmentLabel != null) {
                            // read viewModel.attachmentLabel.getValue()
                            ViewModelAttachmentLabelGetValue = ViewModelAttachmentLabel.getValue();
                        }


                        // read (viewModel.attachmentLabel.getValue()) == (null)
                        ViewModelAttachmentLabelJavaLangObjectNull = (ViewModelAttachmentLabelGetValue) == (null);
                    if((dirtyFlags & 0x43L) != 0) {
                        if(ViewModelAttachmentLabelJavaLangObjectNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                // Mask 0x46: the issueType observable (bit 0x4), the view model or full
                // invalidate.
                if ((dirtyFlags & 0x46L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.issueType
                            ViewModelIssueType = ViewModel.getIssueType();
                        }
                        updateRegistration(2, ViewModelIssueType);


                        if (ViewModelIssueType != null) {
                            // read viewModel.issueType.getValue()
                            ViewModelIssueTypeGetValue = ViewModelIssueType.getValue();
                        }
                }


                // pnrLabel is a plain value, not an observable, so it is reread only when the view
                // model is set or everything is invalidated; later changes to it do not show until
                // then.
                if ((dirtyFlags & 0x42L) != 0) {



                        if (ViewModel != null) {
                            // read viewModel.pnrLabel
                            ViewModelPnrLabel = ViewModel.getPnrLabel();
                        }
                }
                // Mask 0x4a adds bit 0x8, the attachmentVisible observable. safeUnbox turns a null
                // Boolean into false, so a missing value gives View.GONE for the remove button.
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.attachmentVisible
                            ViewModelAttachmentVisible = ViewModel.getAttachmentVisible();
                        }
                        updateRegistration(3, ViewModelAttachmentVisible);


                        if (ViewModelAttachmentVisible != null) {
                            // read viewModel.attachmentVisible.getValue()
                            ViewModelAttachmentVisibleGetValue = ViewModelAttachmentVisible.getValue();
                        }


                        // read safeUnbox(viewModel.attachmentVisible.getValue())
                        ViewModelAttachmentVisibleSafeUnbox = ViewDataBinding.safeUnbox(ViewModelAttachmentVisibleGetValue);
                    if((dirtyFlags & 0x4aL) != 0) {
                        if(ViewModelAttachmentVisibleSafeUnbox) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read safeUnbox(viewModel.attachmentVisible.getValue()) ? View.VISIBLE : View.GONE
                        ViewModelAttachmentVisibleViewVISIBLEViewGONE = ((ViewModelAttachmentVisibleSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                }
                // Mask 0x52 adds bit 0x10, the attachmentImage observable, whose value is kept as
                // an Object for ImageBinder.
                if ((dirtyFlags & 0x52L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.attachmentImage
                            ViewModelAttachment = ViewModel.getAttachmentImage();
                        }
                        updateRegistration(4, ViewModelAttachment);


                        if (ViewModelAttachment != null) {
                            // read viewModel.attachmentImage.getValue()
                            ViewModelAttachmentImageGetValue = ViewModelAttachment.getValue();
                        }


                        // read (viewModel.attachmentImage.getValue()) == (null)
                        ViewModelAttachmentImageJavaLangObjectNull = (ViewModelAttachmentImageGetValue) == (null);
                    if((dirtyFlags & 0x52L) != 0) {
                        if(ViewModelAttachmentImageJavaLangObjectNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                // Mask 0x62 adds bit 0x20, the submitEnabled observable; a null value unboxes to
                // false, so submit stays disabled until the view model holds true.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.submitEnabled
                            ViewModelSubmitEnabled = ViewModel.getSubmitEnabled();
                        }
                        updateRegistration(5, ViewModelSubmitEnabled);


                        if (ViewModelSubmitEnabled != null) {
                            // read viewModel.submitEnabled.getValue()
                            ViewModelSubmitEnabledGetValue = ViewModelSubmitEnabled.getValue();
                        }


                        // read safeUnbox(viewModel.submitEnabled.getValue())
                        ViewModelSubmitEnabledSafeUnbox = ViewDataBinding.safeUnbox(ViewModelSubmitEnabledGetValue);
                }
        }
        // A null attachment image falls back to the ic_camera drawable loaded from the button's
        // context; otherwise the view model's value is used.
        if ((dirtyFlags & 0x52L) != 0) {

            // read (viewModel.attachmentImage.getValue()) == (null) ? @drawable/ic_camera : viewModel.attachmentImage.getValue()
            ViewModelAttachmentImageOrIcon = ViewModelAttachmentImageJavaLangObjectNull ? DrawableResources.getDrawable(attachmentBtn.getContext(), com.ixrerex.android.gbt.prod.R.drawable.ic_camera) : ViewModelAttachmentImageGetValue;
        }
        // A null attachment label falls back to the support_request_attachment_label string, so a
        // missing value shows the default text.
        if ((dirtyFlags & 0x43L) != 0) {

            // read (viewModel.attachmentLabel.getValue()) == (null) ? @string/support_request_attachment_label : viewModel.attachmentLabel.getValue()
            ViewModelAttachmentLabelOrDefault = ViewModelAttachmentLabelJavaLangObjectNull ? attachmentLabelTv.getResources().getString(com.ixrerex.android.gbt.prod.R.string.support_request_attachment_label) : ViewModelAttachmentLabelGetValue;
        }

        if ((dirtyFlags & 0x43L) != 0) {

            TextBinder.setText(this.attachmentLabelTv, ViewModelAttachmentLabelOrDefault);
        }
        // Runs only on a full invalidate. The two required-field labels are built by formatting
        // their label strings into required_label_asterisk, and all click listeners and the text
        // watcher are attached. None of this depends on the view model, so setViewModel alone does
        // not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            TextBinder.setText(this.detailLabelTv, detailLabelTv.getResources().getString(com.ixrerex.android.gbt.prod.R.string.required_label_asterisk, detailLabelTv.getResources().getString(com.ixrerex.android.gbt.prod.R.string.support_request_detail_label)));
            ClickBinder.setOnClick(this.removeAttachmentBtn, mCallback4);
            ClickBinder.setOnClick(this.submitBtn, mCallback5);
            ClickBinder.setOnClick(this.issueTypeEt, mCallback1);
            TextBinder.setTextWatcher(this.issueTypeEt, null, null, mTextWatcher, null);
            TextBinder.setText(this.typeLabelTv, typeLabelTv.getResources().getString(com.ixrerex.android.gbt.prod.R.string.required_label_asterisk, typeLabelTv.getResources().getString(com.ixrerex.android.gbt.prod.R.string.support_request_type_label)));
            ClickBinder.setOnClick(this.attachmentBtn, mCallback3);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextBinder.setText(this.pnrLabelTv, ViewModelPnrLabel);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // GONE removes the button from layout, not only from view, when attachmentVisible is
            // false or null.
            this.removeAttachmentBtn.setVisibility(ViewModelAttachmentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.submitBtn.setEnabled(ViewModelSubmitEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The field's text is replaced only when issueType or the view model changed, so
            // unrelated rebinds leave what the user typed alone.
            TextBinder.setText(this.issueTypeEt, ViewModelIssueTypeGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            ImageBinder.setImage(this.attachmentBtn, ViewModelAttachmentImageOrIcon);
        }
    }
    // callback impls
    public final ClickCallback mCallback5;
    /**
     * Created once in the constructor and attached during the full-invalidate pass; their numeric
     * ids are what onClick switches on.
     */
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback4;


}
