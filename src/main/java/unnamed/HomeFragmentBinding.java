// The binding of layout home_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import com.ixrerex.android.gbt.prod.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.ixrerex.android.gbt.prod.R;

public class HomeFragmentBinding extends SimpleBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bookingOptionsList;
    @NonNull
    public final android.widget.TextView welcomeTv;
    @Nullable
    private BookingViewModel viewModel;

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bookingOptionsList = root.findViewById(R.id.booking_options_list);
        welcomeTv = root.findViewById(R.id.welcome_tv);
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new HomeFragmentBinding(null, inflater.inflate(R.layout.home_fragment, container, attachToParent));
    }

    @Nullable
    public BookingViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable BookingViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel != null) {
            // The list shows the view model's options: each change hands them to the list's adapter.
            ObservableList<BookingOption> options = viewModel.getBookingOptions();
            ListChanges.onAnyChange(options, () -> showOptions(options));
        }
    }

    private void showOptions(java.util.List<BookingOption> options) {
        // Posted, as the view model changes its list off the main thread.
        final java.util.List<BookingOption> copy = new java.util.ArrayList<>(options);
        bookingOptionsList.post(() -> {
            // The welcome line names the signed-in traveler, read again with the options.
            if (viewModel != null) welcomeTv.setText(viewModel.getWelcomeMessage());
            if (bookingOptionsList.getAdapter() instanceof ListAdapterUpdater) {
                ((ListAdapterUpdater) bookingOptionsList.getAdapter()).setItems(copy);
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((BookingViewModel) variable);
            return true;
        }
        return false;
    }
}
