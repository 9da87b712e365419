package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.gbt.data.model.remote.trips.Segment;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The trip table's segments column: the trip's segments as Gson JSON text (TripDaoImpl2).
 */
public final class SegmentsConverter {

    private static final Gson gson = new Gson();

    private static final Type SEGMENTS = new TypeToken<List<Segment>>() {
    }.getType();

    private SegmentsConverter() {
    }

    /** A null list is stored as SQL NULL. */
    public static String a(List<Segment> segments) {
        return segments == null ? null : gson.toJson(segments, SEGMENTS);
    }

    /** A NULL column reads back as a null list. */
    public static List<Segment> b(String json) {
        return json == null ? null : gson.fromJson(json, SEGMENTS);
    }
}
