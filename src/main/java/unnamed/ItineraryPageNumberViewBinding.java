// The binding of layout itinerary_page_number_view (a page's number at its foot), written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class ItineraryPageNumberViewBinding extends RebindingBinding {
    public final TextView pageText;
    @Nullable
    private SegmentViewModel segmentViewModel;
    private int pageCount;

    public ItineraryPageNumberViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        pageText = (TextView) root;
    }

    public static ItineraryPageNumberViewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new ItineraryPageNumberViewBinding(null, inflater.inflate(R.layout.itinerary_page_number_view, container, attachToParent));
    }

    @Override
    protected void bind() {
        pageText.setText(segmentViewModel == null ? null : (CharSequence) segmentViewModel.getPageTitle(pageCount));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 11) {  // BR.segmentViewModel: the page's number is the last digit of its id
            segmentViewModel = (SegmentViewModel) variable;
        } else if (variableId == 91) {  // the number of pages
            pageCount = (Integer) variable;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }
}
