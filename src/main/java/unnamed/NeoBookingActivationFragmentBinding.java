// The binding of layout neo_booking_activation_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Observable;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Ties the activation form to a NeoViewModel. The company and code fields sync both ways, the
 * activate and toggle buttons follow the model's submit flag and manual mode, and taps call into
 * the model.
 */
public class NeoBookingActivationFragmentBinding extends SimpleBinding {
    @Nullable
    private NeoViewModel viewModel;

    public final TextView scannerLabel;
    public final EditText clientIdEt;
    public final EditText codeEt;
    public final Button submitBtn;
    public final Button toggleBtn;

    public NeoBookingActivationFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        scannerLabel = root.findViewById(R.id.scanner_label);
        clientIdEt = root.findViewById(R.id.client_id_et);
        codeEt = root.findViewById(R.id.code_et);
        submitBtn = root.findViewById(R.id.kds_activate_submit_btn);
        toggleBtn = root.findViewById(R.id.kds_activation_toggle_btn);
    }

    // The company and code fields both ways, the activate button's state and the clicks.
    private void bind(NeoViewModel model) {
        bindText(clientIdEt, model.getClientId(), model);
        bindText(codeEt, model.getTokenInput(), model);
        // One callback serves both observed values. It enables the activate button only when
        // submitEnabled holds TRUE, so null counts as off, and it sets the toggle's label again.
        Observable.OnPropertyChangedCallback buttons = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                submitBtn.setEnabled(Boolean.TRUE.equals(model.getSubmitEnabled().get()));
                toggleBtn.setText(model.getActivateButtonLabel());
            }
        };
        // Observes against the root, so these listeners stay registered only while the root is
        // attached.
        observeWhileAttached(getRoot(), model.getSubmitEnabled(), buttons);
        observeWhileAttached(getRoot(), model.getManualMode(), buttons);
        // Runs the callback once by hand, so the buttons are right even before the root is
        // attached.
        buttons.onPropertyChanged(null, 0);
        submitBtn.setOnClickListener(v -> model.submit());
        toggleBtn.setOnClickListener(v -> model.toggleManualMode());
        scannerLabel.setOnClickListener(v -> model.updateScanState());
        ViewBindings.bindActivateAccountText(getRoot().findViewById(R.id.kds_activation_detail), model);
    }

    private static void bindText(EditText editText, MutableStateValue<String> field, NeoViewModel model) {
        editText.setText(field.get());
        observeWhileAttached(editText, field, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null field shows as empty text. Setting the text only when it differs stops a
                // loop, because setText would fire afterTextChanged, which would set the field
                // again.
                String value = field.get() == null ? "" : field.get();
                if (!value.equals(editText.getText().toString())) editText.setText(value);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence text, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable text) {
                // For example, with the field at "AB", typing "C" sets it to "ABC"; the field's
                // callback then finds the text equal and leaves the EditText alone. A null field
                // and empty text count as different, so the field becomes "". The submit state is
                // refreshed on every change, whether typed or set by the model.
                if (!text.toString().equals(field.get())) field.set(text.toString());
                model.updateSubmitEnabled();
            }
        });
    }

    /**
     * Registers the callback now if the view is attached, then follows attachment: each attach
     * adds it again and runs it once to catch up on changes missed while detached, and each detach
     * removes it. For example, a view attached at bind time, then detached and attached again, has
     * the callback added, removed, then added and run.
     */
    private static void observeWhileAttached(View view, Observable observable, Observable.OnPropertyChangedCallback callback) {
        if (view.isAttachedToWindow()) observable.addOnPropertyChangedCallback(callback);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                observable.addOnPropertyChangedCallback(callback);
                callback.onPropertyChanged(observable, 0);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                observable.removeOnPropertyChangedCallback(callback);
            }
        });
    }

    public static NeoBookingActivationFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new NeoBookingActivationFragmentBinding(null, inflater.inflate(R.layout.neo_booking_activation_fragment, container, attachToParent));
    }

    @Nullable
    public NeoViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable NeoViewModel viewModel) {
        this.viewModel = viewModel;
        // A null view model is stored as null and binds nothing, so the views keep what they last
        // showed.
        if (viewModel != null) bind(viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((NeoViewModel) variable);
            return true;
        }
        return false;
    }
}
