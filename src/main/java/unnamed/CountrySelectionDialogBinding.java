package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/**
 * Binding for the country selection dialog layout. It exposes the search field, the clear button
 * and the fast-scroll country list.
 */
public abstract class CountrySelectionDialogBinding extends  ViewDataBinding {
    public abstract void setViewModel(SearchQueryViewModel searchQueryViewModel);

    public final AppCompatEditText searchEditText;
    public final ImageButton clearButton;
    public final IndexFastScrollRecyclerView countryList;

    public  SearchQueryViewModel viewModel;

    /**
     * Only the edit text, the second ImageButton and the recycler view are kept. The first
     * ImageButton and the TextView are accepted but not stored, so clearButton is the second
     * button passed.
     */
    public CountrySelectionDialogBinding(Object obj, View view, int i, AppCompatEditText appCompatEditText, ImageButton imageButton, ImageButton imageButton2, IndexFastScrollRecyclerView indexFastScrollRecyclerView, TextView textView) {
        super(obj, view, i);
        this.searchEditText = appCompatEditText;
        this.clearButton = imageButton2;
        this.countryList = indexFastScrollRecyclerView;
    }

    /**
     * Inflates with the default binding component, and z is passed through as the attach-to-parent
     * flag.
     */
    public static CountrySelectionDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, BindingComponents.getDefaultComponent());
    }

    @Deprecated
    public static CountrySelectionDialogBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (CountrySelectionDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, com.ixrerex.android.gbt.prod.R.layout.country_selection_dialog, viewGroup, z, obj);
    }
}
