/*
 * Binds the country selection dialog layout to a SearchQueryViewModel. inflate goes through
 * inflateWithComponent and ViewDataBinding.inflateInternal with the default binding component. The
 * View constructor looks up the search field, clear button and index-scrolling list by id, then
 * wires typing into viewModel.setQuery. The view model arrives later through setVariable or
 * setViewModel, so the watcher checks for it on each change.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.gbt.prod.BR;
import com.ixrerex.android.gbt.prod.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public class CountrySelectionDialogBinding extends SimpleBinding {
    public void setViewModel(SearchQueryViewModel searchQueryViewModel) {
        viewModel = searchQueryViewModel;
    }

    public CountrySelectionDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Delegating first assigns the final fields, so the watcher and click listener below can
        // use searchEditText and clearButton.
        this(bindingComponent, root, 0, root.findViewById(R.id.search_edit_text), root.findViewById(R.id.bt_close), root.findViewById(R.id.bt_clear),
                root.findViewById(R.id.countryListRecyclerview), null);
        // The search text is the view model's query (the dialog sets the field); the clear button empties it.
        TextBinder.setTextWatcher(searchEditText, null, null, null, () -> {
            // Text typed while viewModel is still null is not forwarded, and setViewModel does not
            // replay it later.
            if (viewModel != null) viewModel.setQuery(TextBinder.getTextString(searchEditText));
        });
        clearButton.setOnClickListener(v -> searchEditText.setText(""));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so the caller knows this binding did not take the
        // variable.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((SearchQueryViewModel) variable);
        return true;
    }

    public final AppCompatEditText searchEditText;
    public final ImageButton clearButton;
    public final IndexFastScrollRecyclerView countryListRecyclerview;

    public  SearchQueryViewModel viewModel;

    public CountrySelectionDialogBinding(Object obj, View view, int i, AppCompatEditText appCompatEditText, ImageButton imageButton, ImageButton imageButton2, IndexFastScrollRecyclerView indexFastScrollRecyclerView, TextView textView) {
        super(obj, view, i);
        this.searchEditText = appCompatEditText;
        // The second ImageButton argument is the one kept as clearButton; from the View
        // constructor that is bt_clear.
        this.clearButton = imageButton2;
        this.countryListRecyclerview = indexFastScrollRecyclerView;
    }

    public static CountrySelectionDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, BindingComponents.getDefaultComponent());
    }

    @Deprecated
    public static CountrySelectionDialogBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (CountrySelectionDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, com.ixrerex.android.gbt.prod.R.layout.country_selection_dialog, viewGroup, z, obj);
    }
}
