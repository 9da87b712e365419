// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra;

/** The campaign a push message came from; f() tells whether it is an outbound campaign. */
public class CampaignInfo {
    public final String campaignId;
    public final boolean outbound;

    public CampaignInfo(String campaignId, boolean outbound) {
        this.campaignId = campaignId;
        this.outbound = outbound;
    }

    public boolean f() {
        return outbound;
    }
}
