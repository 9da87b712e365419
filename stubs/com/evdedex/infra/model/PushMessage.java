// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra.model;

import com.evdedex.infra.CampaignInfo;

/** A chat push message: brand b(), text, campaign c() and metadata j(). */
public class PushMessage {
    public final String brandId;
    public final String message;
    public final CampaignInfo campaignInfo;
    public final String metadata;

    public PushMessage(String brandId, String message, CampaignInfo campaignInfo, String metadata) {
        this.brandId = brandId;
        this.message = message;
        this.campaignInfo = campaignInfo;
        this.metadata = metadata;
    }

    public String b() {
        return brandId;
    }

    public CampaignInfo c() {
        return campaignInfo;
    }

    public String j() {
        return metadata;
    }

    public String getMessage() {
        return message;
    }
}
