/*
 * Converts string-keyed maps of banner states to and from JSON text through one Gson instance
 * created once when the class loads. A null string reads back as an empty map instead of being
 * parsed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Helpers used when serialising/deserialising maps of {@link BannerState}.
 */
public final class JsonUtils {

    public static final Gson gson;

    public static final String toJson(Map<String, BannerState> toBannerStateMap) {
        return gson.toJson(toBannerStateMap);
    }

    public static final Map<String, BannerState> fromJson(String str) {
        String fromJson = str;
        Map<String, BannerState> mapOfStringAndBannerState;
        if (fromJson == null) {
            mapOfStringAndBannerState = MapsKt.emptyMap();
        } else {
            // The anonymous TypeToken subclass keeps the generic map type available at runtime.
            // Without it, Gson would build raw maps of untyped values instead of BannerState
            // objects.
            Type type = new TypeToken<Map<String, ? extends BannerState>>() {
            }.getType();
            mapOfStringAndBannerState = (Map<String, BannerState>) gson.fromJson(fromJson, type);
        }
        return mapOfStringAndBannerState;
    }

    // The short names TripDaoImpl2 calls for the trip table's banner_states column.
    public static final String a(Map<String, BannerState> bannerStates) {
        return toJson(bannerStates);
    }

    public static final Map<String, BannerState> b(String str) {
        return fromJson(str);
    }

    static {
        new JsonUtils();
        gson = new Gson();
    }
}
