// The generated base of layout location_section_layout (SegmentCardBinding3 is its binding): its views and segment view model.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.gms.maps.MapView;

/**
 * Holds the views of one segment card (city and label texts, booking and transport buttons with
 * their groups, the map and its card, duration text and dividers) and the segment view model bound
 * to them. The subclass hands each view to the constructor, which stores it in a final field, so
 * callers always reach the same view objects for the life of the binding. The view model is stored
 * separately. It starts null, and the subclass's setViewModel decides how a new model reaches the
 * views.
 */
public abstract class BaseSegmentCardBinding extends ViewDataBinding {
    public final TextView arrivalLabelView;
    public final TextView endCityView;
    public final Button bookCarBtn;
    public final Group bookCarGroup;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final TextView departureLabelView;
    public final TextView startCityView;
    public final Button arrivalButton;
    public final View divider;
    public final ImageView departureButton;
    public final Group transportGroup;
    public final MapView mapView;
    public final CardView mapCardView;
    public final TextView durationText;
    public final View vDivider;
    /**
     * Protected so the subclass can store the model there. It stays null until that happens, so
     * getViewModel may return null.
     */
    @Nullable
    protected SegmentViewModel viewModel;

    protected BaseSegmentCardBinding(Object bindingComponent, View rootView, int localFieldCount, TextView arrivalLabelView, TextView endCityView, Button bookCarBtn, Group bookCarGroup, CardView cardView, ConstraintLayout rootLayout, TextView departureLabelView, TextView startCityView, Button arrivalButton, View divider, ImageView departureButton, Group transportGroup, MapView mapView, CardView mapCardView, TextView durationText, View vDivider) {
        // The binding component, root view and local field count go to the superclass unchanged
        // before any view field is set.
        super(bindingComponent, rootView, localFieldCount);
        this.arrivalLabelView = arrivalLabelView;
        this.endCityView = endCityView;
        this.bookCarBtn = bookCarBtn;
        this.bookCarGroup = bookCarGroup;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.departureLabelView = departureLabelView;
        this.startCityView = startCityView;
        this.arrivalButton = arrivalButton;
        this.divider = divider;
        this.departureButton = departureButton;
        this.transportGroup = transportGroup;
        this.mapView = mapView;
        this.mapCardView = mapCardView;
        this.durationText = durationText;
        this.vDivider = vDivider;
    }

    @Nullable
    public SegmentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The model may be null. Each subclass decides what storing it does to the views.
     */
    public abstract void setViewModel(@Nullable SegmentViewModel viewModel);
}
