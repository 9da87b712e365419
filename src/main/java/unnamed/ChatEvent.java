// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** SDK events passed on to the app's callback with a text. */
public enum ChatEvent {
    CONVERSATION_STARTED,
    CONVERSATION_RESOLVED,
    CSAT_LAUNCHED,
    CSAT_DISMISSED
}
