// The binding of layout name_trip_activity, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.ixrerex.android.gbt.prod.R;

/**
 * Ties the trip name field and the save button to a NameTripViewModel once setViewModel is called;
 * until then the views are only looked up.
 */
public class NameTripActivityBinding extends SimpleBinding {
    public final EditText nameEt;
    public final Button submitBtn;
    @Nullable
    private NameTripViewModel viewModel;

    public NameTripActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        nameEt = root.findViewById(R.id.name_et);
        submitBtn = root.findViewById(R.id.submit_btn);
    }

    public static NameTripActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new NameTripActivityBinding(null, inflater.inflate(R.layout.name_trip_activity, container, attachToParent));
    }

    @Nullable
    public NameTripViewModel getViewModel() {
        return viewModel;
    }

    /** Two-way name (text field), enabled = valid, and the save button calls saveName. */
    public void setViewModel(@Nullable NameTripViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel == null) {
            return;
        }
        // Passes a callback that copies the field's current text into the view model through
        // setName.
        TextBinder.setTextWatcher(nameEt, null, null, null, () -> viewModel.setName(TextBinder.getTextString(nameEt)));
        // Any property change rewrites the field from getName and reads getValid again, so both
        // the text and the button follow whatever the view model notifies.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                TextBinder.setText(nameEt, viewModel.getName());
                submitBtn.setEnabled(viewModel.getValid());
            }
        });
        // Sets the text and the button state right away, because the callback only runs on later
        // changes.
        TextBinder.setText(nameEt, viewModel.getName());
        submitBtn.setEnabled(viewModel.getValid());
        // A tap saves whatever name the view model holds at that moment.
        submitBtn.setOnClickListener(v -> viewModel.saveName());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.viewModel, and other ids return false. A variable of another type throws
        // ClassCastException.
        if (variableId == BR.viewModel) {
            setViewModel((NameTripViewModel) variable);
            return true;
        }
        return false;
    }
}
