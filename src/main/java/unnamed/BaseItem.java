package unnamed;

import org.json.JSONObject;

// Base of the items read from a JSON object (TooltipItem); it keeps the object it was read from.
public abstract class BaseItem {
    public final JSONObject json;

    public BaseItem(JSONObject jsonObject) {
        json = jsonObject;
    }
}
