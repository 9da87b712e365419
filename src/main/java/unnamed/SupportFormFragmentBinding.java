// The generated base of layout support_form_fragment (SupportRequestFormBinding is its binding): its views and view model.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartGroupLayout;
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartTextLayout;

/**
 * Holds each view of the support form fragment's layout together with the current view model,
 * while a subclass supplies setViewModel and the actual bindings.
 */
public abstract class SupportFormFragmentBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once by the constructor, so each stays tied to the layout
     * instance it came from.
     */
    public final TextView attachmentLabelTv;
    public final ImageView cityIv;
    public final GbtSmartTextLayout detailEt;
    public final TextView detailLabelTv;
    public final ConstraintLayout contentLayout;
    public final ImageView gradientIv;
    public final GbtSmartGroupLayout llMain;
    public final GbtSmartTextLayout pnrEt;
    public final TextView pnrLabelTv;
    public final ImageButton removeAttachmentBtn;
    public final Button submitBtn;
    public final TextView subtitleTv;
    public final TextView titleTv;
    public final AppCompatEditText issueTypeEt;
    public final TextView typeLabelTv;
    public final TextInputLayout typeLt;
    public final ImageButton attachmentBtn;
    /**
     * Written by subclasses; getViewModel only reads it.
     */
    @Nullable
    protected SupportFormViewModel viewModel;

    /**
     * A subclass passes in each view it found and they are stored as given. localFieldCount goes
     * to ViewDataBinding, which sizes its table of observed local fields from it.
     */
    protected SupportFormFragmentBinding(Object bindingComponent, View rootView, int localFieldCount, TextView attachmentLabelTv, ImageView cityIv, GbtSmartTextLayout detailEt, TextView detailLabelTv, ConstraintLayout contentLayout, ImageView gradientIv, GbtSmartGroupLayout llMain, GbtSmartTextLayout pnrEt, TextView pnrLabelTv, ImageButton removeAttachmentBtn, Button submitBtn, TextView subtitleTv, TextView titleTv, AppCompatEditText issueTypeEt, TextView typeLabelTv, TextInputLayout typeLt, ImageButton attachmentBtn) {
        super(bindingComponent, rootView, localFieldCount);
        this.attachmentLabelTv = attachmentLabelTv;
        this.cityIv = cityIv;
        this.detailEt = detailEt;
        this.detailLabelTv = detailLabelTv;
        this.contentLayout = contentLayout;
        this.gradientIv = gradientIv;
        this.llMain = llMain;
        this.pnrEt = pnrEt;
        this.pnrLabelTv = pnrLabelTv;
        this.removeAttachmentBtn = removeAttachmentBtn;
        this.submitBtn = submitBtn;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.issueTypeEt = issueTypeEt;
        this.typeLabelTv = typeLabelTv;
        this.typeLt = typeLt;
        this.attachmentBtn = attachmentBtn;
    }

    /**
     * DataBindingUtil.inflate chooses the binding class that data binding maps to
     * support_form_fragment, so the object returned is that concrete subclass, not this abstract
     * type.
     */
    public static SupportFormFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.support_form_fragment, parent, attachToParent);
    }

    /**
     * Stays null until a subclass's setViewModel stores a model.
     */
    @Nullable
    public SupportFormViewModel getViewModel() {
        return viewModel;
    }

    /**
     * getViewModel reads the protected field, so an implementation has to store the model there
     * for the getter to return it.
     */
    public abstract void setViewModel(@Nullable SupportFormViewModel viewModel);
}
