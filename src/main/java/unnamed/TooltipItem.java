/*
 * Adds a tooltip read from the JSON key "tooltip"; optString yields an empty string, not null,
 * when the key is missing.
 */
package unnamed;

import org.json.JSONObject;

public abstract class TooltipItem extends BaseItem {
    public String mTooltip;

    public TooltipItem(JSONObject jsonObject) {
        super(jsonObject);
        mTooltip = jsonObject.optString("tooltip");
    }

    public String getTooltip() {
        return mTooltip;
    }

}
