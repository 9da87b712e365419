// HotelSegmentLayoutBinding under the name ItemStatusBinding extends.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Adds nothing to HotelSegmentLayoutBinding. Its only constructor passes every argument through in
 * the same order, so subclasses must hand over the barrier, texts, layout and icon in exactly that
 * order.
 */
public abstract class ItemStatusBindingBase extends HotelSegmentLayoutBinding {
    protected ItemStatusBindingBase(Object bindingComponent, View rootView, int localFieldCount, Barrier checkInBarrier, TextView checkInK, TextView travelStartText, TextView checkOutK, TextView travelEndText, ConstraintLayout statusView, ImageView sIcon, TextView addressText, TextView segmentNameText) {
        super(bindingComponent, rootView, localFieldCount, checkInBarrier, checkInK, travelStartText, checkOutK, travelEndText, statusView, sIcon, addressText, segmentNameText);
    }
}
