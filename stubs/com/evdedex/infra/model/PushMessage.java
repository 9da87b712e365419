// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra.model;

import com.evdedex.infra.CampaignInfo;

/**
 * A chat push message: its text, campaign c(), event j() and the fields PushMessagePreferences keeps
 * (each getter beside the setter that it reads back).
 */
public class PushMessage {
    public final String brandId;
    public final String agentName;
    public final String message;
    public CampaignInfo campaignInfo;
    public String event;
    public String agentPid;
    public String backendService;
    public String collapseKey;
    public String conversationId;
    public String id;
    public String title;
    public String transactionId;
    public Long timeCreated;
    public Long lookBackPeriod;

    public PushMessage(String brandId, String agentName, String message) {
        this.brandId = brandId;
        this.agentName = agentName;
        this.message = message;
    }

    public PushMessage(String brandId, String message, CampaignInfo campaignInfo, String event) {
        this(brandId, null, message);
        this.campaignInfo = campaignInfo;
        this.event = event;
    }

    public String a() { return agentPid; }
    public void p(String agentPid) { this.agentPid = agentPid; }
    public String b() { return backendService; }
    public void q(String backendService) { this.backendService = backendService; }
    public CampaignInfo c() { return campaignInfo; }
    public void r(CampaignInfo campaignInfo) { this.campaignInfo = campaignInfo; }
    public String d() { return collapseKey; }
    public void s(String collapseKey) { this.collapseKey = collapseKey; }
    public String e() { return conversationId; }
    public void t(String conversationId) { this.conversationId = conversationId; }
    public String g() { return agentName; }
    public Long h() { return lookBackPeriod; }
    public void v(Long lookBackPeriod) { this.lookBackPeriod = lookBackPeriod; }
    public String i() { return message; }
    public String j() { return event; }
    public void w(String event) { this.event = event; }
    public String k() { return id; }
    public void x(String id) { this.id = id; }
    public Long l() { return timeCreated; }
    public void y(Long timeCreated) { this.timeCreated = timeCreated; }
    public String m() { return title; }
    public void z(String title) { this.title = title; }
    public String n() { return transactionId; }
    public void A(String transactionId) { this.transactionId = transactionId; }

    /** Expired once its look-back period (kept only with a campaign) has passed since it was created. */
    public boolean o() {
        return timeCreated != null && lookBackPeriod != null && lookBackPeriod >= 0
                && timeCreated + lookBackPeriod < System.currentTimeMillis();
    }

    public String getMessage() {
        return message;
    }
}
