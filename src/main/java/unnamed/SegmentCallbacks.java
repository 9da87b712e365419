// The segment cards' click callback (SegmentClickListener in TripsTimelineAdapter and the trip details adapter implement it).
package unnamed;

import com.ixrerex.android.gbt.data.model.remote.trips.Segment;

public interface SegmentCallbacks {
    void onSegmentClick(Segment segment);
}
