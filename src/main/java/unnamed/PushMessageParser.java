// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.Context;

import com.evdedex.infra.CampaignInfo;
import com.evdedex.infra.model.PushMessage;

import java.util.Map;

/** Reads a chat push message from a push's data: its "message" text, campaign and metadata. */
public class PushMessageParser {
    /** Null when the push carries no chat message text. */
    public static PushMessage parse(String brandId, Context context, Map<String, String> data) {
        if (data == null || data.get("message") == null) {
            return null;
        }
        String campaignId = data.get("campaignId");
        String engagementId = data.get("engagementId");
        CampaignInfo campaign = campaignId == null ? null : new CampaignInfo(Long.valueOf(campaignId),
                engagementId == null ? null : Long.valueOf(engagementId), "true".equals(data.get("isOutboundCampaign")));
        return new PushMessage(brandId, data.get("message"), campaign, data.get("metadata"));
    }
}
