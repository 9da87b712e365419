// The binding of layout add_missing_trips_activity, written by hand in place of the data-binding compiler's output.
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

public class AddMissingTripsActivityBinding extends SimpleBinding {
    public final EditText lastNameEt;
    public final EditText emailEt;
    public final EditText pnrEt;
    public final Button submitBtn;
    @Nullable
    private AddMissingTripsViewModel viewModel;

    public AddMissingTripsActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The last-name field is found under the id name_et. If the layout has no view with an id,
        // findViewById returns null and the final field stays null.
        lastNameEt = root.findViewById(R.id.name_et);
        emailEt = root.findViewById(R.id.email_et);
        pnrEt = root.findViewById(R.id.pnr_et);
        submitBtn = root.findViewById(R.id.submit_btn);
    }

    public static AddMissingTripsActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new AddMissingTripsActivityBinding(null, inflater.inflate(R.layout.add_missing_trips_activity, container, attachToParent));
    }

    @Nullable
    public AddMissingTripsViewModel getViewModel() {
        return viewModel;
    }

    /** Two-way last name, e-mail and PNR with their errors; the submit button calls submitIfValid. */
    public void setViewModel(@Nullable AddMissingTripsViewModel viewModel) {
        this.viewModel = viewModel;
        // A null view model only clears the reference. Watchers, the property callback and the
        // click listener from an earlier view model stay on the views.
        if (viewModel == null) {
            return;
        }
        // Each watcher copies the field's current text into the matching view-model setter as the
        // user edits.
        TextBinder.setTextWatcher(lastNameEt, null, null, null, () -> viewModel.setLastName(TextBinder.getTextString(lastNameEt)));
        TextBinder.setTextWatcher(emailEt, null, null, null, () -> viewModel.setEmail(TextBinder.getTextString(emailEt)));
        TextBinder.setTextWatcher(pnrEt, null, null, null, () -> viewModel.setPnr(TextBinder.getTextString(pnrEt)));
        // A new callback is added on every non-null setViewModel call and none is removed, so
        // setting the same view model twice posts bindValues twice per change. The propertyId is
        // ignored: any change rebinds the whole form.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // the view model may notify from its IO thread: the views are set on the main thread
                getRoot().post(() -> bindValues(viewModel));
            }
        });
        // Also run at once, so the views show the view model's current values before its first
        // change notification.
        bindValues(viewModel);
        // The button does no checking itself; whether anything is sent is left to submitIfValid.
        submitBtn.setOnClickListener(v -> viewModel.submitIfValid());
    }

    private void bindValues(AddMissingTripsViewModel viewModel) {
        TextBinder.setText(lastNameEt, viewModel.getLastName());
        TextBinder.setText(emailEt, viewModel.getEmail());
        TextBinder.setText(pnrEt, viewModel.getPnr());
        // An error shows only while its getError flag is true. Otherwise setError(null) removes
        // any shown error icon and message from the field.
        lastNameEt.setError(viewModel.getLastNameError().getError() ? viewModel.getLastNameError().getMessage() : null);
        emailEt.setError(viewModel.getEmailError().getError() ? viewModel.getEmailError().getMessage() : null);
        pnrEt.setError(viewModel.getPnrError().getError() ? viewModel.getPnrError().getMessage() : null);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is taken; any other id returns false. A value of another type under
        // this id fails the cast with ClassCastException.
        if (variableId == BR.viewModel) {
            setViewModel((AddMissingTripsViewModel) variable);
            return true;
        }
        return false;
    }
}
