// The binding of layout support_form_mail_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds the mail support form: Send submits through the view model, and its enabled state follows
 * the model's submitEnabled observable only while the view is attached.
 */
public class SupportFormMailFragmentBinding extends SimpleBinding {
    @Nullable
    private SupportFormViewModel viewModel;

    /**
     * The observer currently registered on submitEnabled. It is kept so it can be removed from the
     * same model it was added to.
     */
    @Nullable
    private androidx.databinding.Observable.OnPropertyChangedCallback submitEnabledCallback;

    public final android.widget.Button submitBtn;

    public SupportFormMailFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Looked up once. If the layout lacks submit_btn, the next line throws a
        // NullPointerException.
        submitBtn = root.findViewById(R.id.submit_btn);
        // As in the signed-in form: the button submits through the view model.
        submitBtn.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.submit();
            }
        });
        // Keeps the observer registered only while the root is attached, so a detached view holds
        // no registration on the model.
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (viewModel != null && submitEnabledCallback != null) {
                    // Removing first stops a repeat attach from registering the callback twice.
                    // The button is then resynced, because changes made while detached were
                    // missed.
                    viewModel.getSubmitEnabled().removeOnPropertyChangedCallback(submitEnabledCallback);
                    viewModel.getSubmitEnabled().addOnPropertyChangedCallback(submitEnabledCallback);
                    submitBtn.setEnabled(Boolean.TRUE.equals(viewModel.getSubmitEnabled().get()));
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (viewModel != null && submitEnabledCallback != null) {
                    // Detaching unregisters but keeps the callback, so the next attach can add it
                    // back.
                    viewModel.getSubmitEnabled().removeOnPropertyChangedCallback(submitEnabledCallback);
                }
            }
        });
    }

    public static SupportFormMailFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new SupportFormMailFragmentBinding(null, inflater.inflate(R.layout.support_form_mail_fragment, container, attachToParent));
    }

    @Nullable
    public SupportFormViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable SupportFormViewModel viewModel) {
        // Unregisters from the old model before switching, so the old model can no longer change
        // this button.
        if (this.viewModel != null && submitEnabledCallback != null) {
            this.viewModel.getSubmitEnabled().removeOnPropertyChangedCallback(submitEnabledCallback);
        }
        // Cleared even when the new model is null, which leaves the attach listener nothing to
        // re-add.
        submitEnabledCallback = null;
        this.viewModel = viewModel;
        if (viewModel == null) return;
        // As in the signed-in form, Send is enabled only while the form is valid.
        submitBtn.setEnabled(Boolean.TRUE.equals(viewModel.getSubmitEnabled().get()));
        submitEnabledCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // Uses the model captured from this call, which is the same one the callback is
                // registered on.
                submitBtn.setEnabled(Boolean.TRUE.equals(viewModel.getSubmitEnabled().get()));
            }
        };
        // Registered even if the root is not yet attached. The attach listener's remove-then-add
        // keeps it at one registration.
        viewModel.getSubmitEnabled().addOnPropertyChangedCallback(submitEnabledCallback);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is handled. Any other id returns false.
        if (variableId == BR.viewModel) {
            setViewModel((SupportFormViewModel) variable);
            return true;
        }
        return false;
    }
}
