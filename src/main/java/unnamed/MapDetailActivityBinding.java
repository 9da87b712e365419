// The binding of layout map_detail_activity, written by hand in place of the data-binding compiler's output.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixrerex.android.gbt.prod.R;

/**
 * Binds the map detail screen: a title plus departure and arrival labels with their start and end
 * locations. The constructor looks up the five text views once. Each string setter stores its
 * value and writes it to its view, and each getter returns the stored value rather than reading
 * the view. The air-or-rail flag is kept only as a field.
 */
public class MapDetailActivityBinding extends SimpleBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView departureLabelView;
    @NonNull
    public final android.widget.TextView startLocationView;
    @NonNull
    public final android.widget.TextView arrivalLabelView;
    @NonNull
    public final android.widget.TextView endLocationView;
    @Nullable
    private String title;
    private boolean isAirOrRail;
    @Nullable
    private String departureLabel;
    @Nullable
    private String startLocationLabel;
    @Nullable
    private String arrivalLabel;
    @Nullable
    private String endLocationLabel;

    /**
     * findViewById runs once here, so each later setter writes straight to a cached view.
     */
    public MapDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.title_text);
        departureLabelView = root.findViewById(R.id.departure_label);
        startLocationView = root.findViewById(R.id.start_location_label);
        arrivalLabelView = root.findViewById(R.id.arrival_label);
        endLocationView = root.findViewById(R.id.end_location_label);
    }

    /**
     * The inflated root is wrapped with no DataBindingComponent.
     */
    public static MapDetailActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return new MapDetailActivityBinding(null, inflater.inflate(R.layout.map_detail_activity, container, attachToParent));
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * A null title is stored and passed to setText.
     */
    public void setTitle(@Nullable String title) {
        this.title = title;
        titleText.setText(title);
    }

    public boolean getIsAirOrRail() {
        return isAirOrRail;
    }

    /**
     * The flag is only stored for getIsAirOrRail; no view changes here.
     */
    public void setIsAirOrRail(boolean isAirOrRail) {
        this.isAirOrRail = isAirOrRail;
    }

    @Nullable
    public String getDepartureLabel() {
        return departureLabel;
    }

    /**
     * The departure label, start location, arrival label and end location setters below all work
     * the same way: they store the value and then show it.
     */
    public void setDepartureLabel(@Nullable String departureLabel) {
        this.departureLabel = departureLabel;
        departureLabelView.setText(departureLabel);
    }

    @Nullable
    public String getStartLocationLabel() {
        return startLocationLabel;
    }

    public void setStartLocationLabel(@Nullable String startLocationLabel) {
        this.startLocationLabel = startLocationLabel;
        startLocationView.setText(startLocationLabel);
    }

    @Nullable
    public String getArrivalLabel() {
        return arrivalLabel;
    }

    public void setArrivalLabel(@Nullable String arrivalLabel) {
        this.arrivalLabel = arrivalLabel;
        arrivalLabelView.setText(arrivalLabel);
    }

    @Nullable
    public String getEndLocationLabel() {
        return endLocationLabel;
    }

    public void setEndLocationLabel(@Nullable String endLocationLabel) {
        this.endLocationLabel = endLocationLabel;
        endLocationView.setText(endLocationLabel);
    }
}
