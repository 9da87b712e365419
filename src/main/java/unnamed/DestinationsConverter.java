package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The trip table's destinations column: the trip's destinations as Gson JSON text (TripDaoImpl2).
 */
public final class DestinationsConverter {

    private static final Gson gson = new Gson();

    private static final Type DESTINATIONS = new TypeToken<List<LocationInfo>>() {
    }.getType();

    private DestinationsConverter() {
    }

    /** A null list is stored as SQL NULL. */
    public static String a(List<LocationInfo> destinations) {
        return destinations == null ? null : gson.toJson(destinations, DESTINATIONS);
    }

    /** A NULL column reads back as a null list. */
    public static List<LocationInfo> b(String json) {
        return json == null ? null : gson.fromJson(json, DESTINATIONS);
    }
}
