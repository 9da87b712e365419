// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra;

/** How much conversation history the chat screen shows. By default: all dialogs, with no day limit. */
public class ConversationViewParams {
    public final boolean viewOnly;
    public int historyConversationsMaxDays = -1;
    public HistoryState historyConversationsStateToDisplay = HistoryState.ALL;
    public HistoryDateType historyConversationMaxDaysType = HistoryDateType.startConversationDate;
    public CampaignInfo campaignInfo;

    public ConversationViewParams(boolean viewOnly) {
        this.viewOnly = viewOnly;
    }

    public int getHistoryConversationsMaxDays() {
        return historyConversationsMaxDays;
    }

    public HistoryState getHistoryConversationsStateToDisplay() {
        return historyConversationsStateToDisplay;
    }

    public HistoryDateType getHistoryConversationMaxDaysType() {
        return historyConversationMaxDaysType;
    }

    /** The campaign the conversation is opened for; null for a plain conversation. */
    public CampaignInfo a() {
        return campaignInfo;
    }
}
