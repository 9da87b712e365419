// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra;

/** The campaign a push message came from: campaign a(), engagement c(); f() tells whether it is an outbound campaign. */
public class CampaignInfo {
    public final Long campaignId;
    public final Long engagementId;
    public final boolean outbound;

    public CampaignInfo(Long campaignId, Long engagementId, boolean outbound) {
        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.outbound = outbound;
    }

    public Long a() {
        return campaignId;
    }

    public Long c() {
        return engagementId;
    }

    public boolean f() {
        return outbound;
    }
}
