// The generated base of layout hotel_segment_layout (ItemStatusBinding is its binding): its views and view model.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.ixrerex.android.gbt.prod.R;

/**
 * Abstract binding for hotel_segment_layout. It keeps the layout's views and the current
 * ContactFaxViewModel, and leaves to a subclass how that model reaches the views.
 */
public abstract class HotelSegmentLayoutBinding extends ViewDataBinding {
    public final Barrier checkInBarrier;
    public final TextView checkInK;
    public final TextView travelStartText;
    public final TextView checkOutK;
    public final TextView travelEndText;
    public final ConstraintLayout statusView;
    public final ImageView sIcon;
    public final TextView addressText;
    public final TextView segmentNameText;
    @Nullable
    protected ContactFaxViewModel viewModel;

    /**
     * A subclass finds the views and passes them in exactly this parameter order, since each
     * parameter is stored in the field of the same name. localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected HotelSegmentLayoutBinding(Object bindingComponent, View rootView, int localFieldCount, Barrier checkInBarrier, TextView checkInK, TextView travelStartText, TextView checkOutK, TextView travelEndText, ConstraintLayout statusView, ImageView sIcon, TextView addressText, TextView segmentNameText) {
        super(bindingComponent, rootView, localFieldCount);
        this.checkInBarrier = checkInBarrier;
        this.checkInK = checkInK;
        this.travelStartText = travelStartText;
        this.checkOutK = checkOutK;
        this.travelEndText = travelEndText;
        this.statusView = statusView;
        this.sIcon = sIcon;
        this.addressText = addressText;
        this.segmentNameText = segmentNameText;
    }

    /**
     * Unlike the SimpleBinding layouts, this call goes through DataBindingUtil, which looks up the
     * concrete binding class for hotel_segment_layout. The generic return is cast to this type.
     */
    public static HotelSegmentLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_segment_layout, parent, attachToParent);
    }

    /**
     * Returns null until a subclass stores a model in the protected field.
     */
    @Nullable
    public ContactFaxViewModel getViewModel() {
        return viewModel;
    }

    /**
     * getViewModel returns only what the subclass's implementation stores in viewModel.
     */
    public abstract void setViewModel(@Nullable ContactFaxViewModel viewModel);
}
