/*
 * Binds the contact sheet's two option rows to its view model. The constructor wires both clicks
 * at once, but a click reaches the view model only after setViewModel has stored one; it is then
 * posted as an ActivityResult code to the model's actions event. setViewModel also sets the call
 * row's visibility from callEnabled and reads it again on every property change the model
 * notifies. This class keeps its own view model field, and its getter, setter and setVariable
 * override the parent's.
 */
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.ixrerex.android.gbt.prod.R;

/**
 * The contact sheet's binding (layout modify_booking_bottom_sheet_fragment) under the name the
 * sheet uses: the message row asks for action 1, the call row (shown when a number is known) for 2.
 */
public class ModifyBookingBinding extends ModifyBookingBottomSheetFragmentBinding {
    public final View messageOption;
    public final View callOption;
    @Nullable
    private ModifyBookingViewModel viewModel;

    public ModifyBookingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        messageOption = root.findViewById(R.id.layout_message_option);
        callOption = root.findViewById(R.id.layout_call_option);
        messageOption.setOnClickListener(v -> act(1));
        callOption.setOnClickListener(v -> act(2));
    }

    public static ModifyBookingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new ModifyBookingBinding(null, inflater.inflate(R.layout.modify_booking_bottom_sheet_fragment, container, attachToParent));
    }

    /**
     * A click that arrives before any view model is set is dropped.
     */
    private void act(int code) {
        if (viewModel != null) {
            viewModel.getActions().setValue(new ActivityResult(code));
        }
    }

    public void setViewModel(@Nullable ModifyBookingViewModel viewModel) {
        this.viewModel = viewModel;
        // A null view model leaves the call row's visibility as it was.
        if (viewModel == null) {
            return;
        }
        // Sets the visibility now, because the callback below only fires on a later change, such
        // as callEnabled being assigned.
        callOption.setVisibility(viewModel.getCallEnabled() ? View.VISIBLE : View.GONE);
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                callOption.setVisibility(viewModel.getCallEnabled() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Nullable
    @Override
    public ModifyBookingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((ModifyBookingViewModel) variable);
            return true;
        }
        return false;
    }
}
