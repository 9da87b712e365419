// The binding of layout segment_detail_fragment, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

public class SegmentDetailFragmentBinding extends SimpleBinding {
    @Nullable
    private SegmentViewModel viewModel;
    @Nullable
    private HotelInfoViewModel hotelInfoViewModel;

    public SegmentDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static SegmentDetailFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new SegmentDetailFragmentBinding(null, inflater.inflate(R.layout.segment_detail_fragment, container, attachToParent));
    }

    @Nullable
    public SegmentViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable SegmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public HotelInfoViewModel getHotelInfoViewModel() {
        return hotelInfoViewModel;
    }

    public void setHotelInfoViewModel(@Nullable HotelInfoViewModel hotelInfoViewModel) {
        this.hotelInfoViewModel = hotelInfoViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 104) {  // BR.viewModel
            setViewModel((SegmentViewModel) variable);
            return true;
        }
        return false;
    }
}
