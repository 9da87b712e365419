/*
 * Converts a list of strings to and from JSON with one shared Gson instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class JsonHelper {
  public final static Gson GSON = new Gson();

  private JsonHelper() {
  }

  public static final String toJson(List<String> supportedAndroidVersions) {
    String json = GSON.toJson(supportedAndroidVersions);
    return json;
  }

  public static final List<String> fromJson(String json) {
    // A null input yields an empty list; the TypeToken subclass carries the generic list type Gson
    // needs to build the result.
    return json == null ? CollectionsKt.emptyList() : (List)GSON.fromJson(json, (new TypeToken<List<? extends String>>() {  }).getType());
  }
}
