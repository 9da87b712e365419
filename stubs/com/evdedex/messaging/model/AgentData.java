// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.messaging.model;

/** The agent who answers the conversation. */
public class AgentData {
    public String firstName;
    public String lastName;
    public String nickName;
    public String avatarUrl;
}
