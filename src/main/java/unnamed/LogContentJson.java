/*
 * Converts GbtLogContent to and from JSON text with one Gson instance, created at class
 * initialization and shared by both methods.
 */
package unnamed;

import com.google.gson.Gson;
import com.ixrerex.android.gbt.data.model.db.GbtLogContent;

public final class LogContentJson {
   public static final Gson gson;

   static {
      new LogContentJson();
      gson = new Gson();
   }

   public static final String toJson(GbtLogContent content) {
      return gson.toJson(content);
   }

   public static final GbtLogContent fromJson(String json) {
      return gson.fromJson(json, GbtLogContent.class);
   }
}
