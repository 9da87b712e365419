/*
 * Builds originator metadata from JSON. A result is returned only when the object is non-null, has
 * an "id" string and has a "role" naming a Role constant; in every other case the problem is
 * logged and null is returned.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class OriginatorMetadata {

    public OriginatorMetadata() {
    }

    public static OriginatorMetadata fromJson(JSONObject object) {
        if (object == null) {
            SdkLog.logger.log("OriginatorMetadata", "fromJson: no OriginatorMetadata content");
            return null;
        }

        OriginatorMetadata originatorMetadata = new OriginatorMetadata();

        try {
            // the id is required but not kept
            object.getString("id");
            // valueOf needs an exact constant name and throws IllegalArgumentException for any
            // other text, which the catch below turns into a null result.
            originatorMetadata.role = Originator.Role.valueOf(object.getString("role"));

            return originatorMetadata;
        } catch (JSONException | IllegalArgumentException e) {
            SdkLog.logger.error("OriginatorMetadata", ErrorCodes.ERR_00000059,
                    "fromJson: missing mandatory information", e);
            return null;
        }
    }

    public Originator.Role role;
}
