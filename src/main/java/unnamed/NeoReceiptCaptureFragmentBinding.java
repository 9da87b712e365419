/*
 * Binds the receipt capture screen to a ReceiptCaptureViewModel by switching between a live camera
 * preview and a captured-image cropping mode. The id-based constructor looks up the shutter, the
 * preview, the cropping view and the two buttons, and setVariable routes only BR.viewModel to
 * setViewModel. executeBindings reads the view model's current state and applies its two
 * visibility flags. Nothing changes while either the model or its state is null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.prod.BR;
import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.widget.cropping.CroppingView;

public class NeoReceiptCaptureFragmentBinding extends SimpleBinding {
    public final Button firstButton;
    public final CroppingView croppingView;
    public final ImageButton imageButton;
    public final PreviewView previewView;
    public final Button secondButton;
    /**
     * Assigned only through setViewModel, which stores the reference without requesting a rebind.
     */
    public ReceiptCaptureViewModel viewModel;

    public NeoReceiptCaptureFragmentBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, ImageButton imageButton, PreviewView previewView, CroppingView croppingView, Button button, Button button2, RelativeLayout relativeLayout) {
        super(bindingComponent, view, localFieldCount);
        this.imageButton = imageButton;
        this.previewView = previewView;
        this.croppingView = croppingView;
        this.firstButton = button;
        this.secondButton = button2;
    }

    @Deprecated
    public static NeoReceiptCaptureFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Inflates the neo_receipt_capture_fragment layout and casts the binding that the
        // data-binding runtime creates for it.
        return (NeoReceiptCaptureFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.ixrerex.android.gbt.prod.R.layout.neo_receipt_capture_fragment, viewGroup, attachToParent, bindingComponent);
    }

    public static NeoReceiptCaptureFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Supplies the default component from DefaultBindingComponent.
        return inflate(layoutInflater, viewGroup, attachToParent, DefaultBindingComponent.getDefaultComponent());
    }

    public ReceiptCaptureViewModel getViewModel() {
        return this.viewModel;
    }

    public void setViewModel(ReceiptCaptureViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public NeoReceiptCaptureFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 local fields and null for the linear- and relative-layout slots; camera_shutter
        // becomes imageButton, retake_photo_button becomes firstButton and next_button becomes
        // secondButton.
        this(bindingComponent, root, 0, null, root.findViewById(R.id.camera_shutter), root.findViewById(R.id.capture_preview), root.findViewById(R.id.cropping_view),
                root.findViewById(R.id.retake_photo_button), root.findViewById(R.id.next_button), null);
    }

    // The live camera with its shutter, or the picture taken with its crop frame, retake and next.
    @Override
    protected void executeBindings() {
        ReceiptViewState state = viewModel == null ? null : viewModel.getState().getValue();
        if (state == null) return;
        // The two flags are applied independently. With previewVisible true and croppingVisible
        // false, the preview and shutter become VISIBLE while the crop view, retake and next
        // become GONE. With both true, all five are shown.
        int live = state.getPreviewVisible() ? View.VISIBLE : View.GONE;
        int taken = state.getCroppingVisible() ? View.VISIBLE : View.GONE;
        previewView.setVisibility(live);
        imageButton.setVisibility(live);
        croppingView.setVisibility(taken);
        firstButton.setVisibility(taken);
        secondButton.setVisibility(taken);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever a view model is attached, whether or not its state
        // changed.
        return viewModel != null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is left unhandled and reported with false.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((ReceiptCaptureViewModel) variable);
        return true;
    }
}
