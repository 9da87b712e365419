// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The status an accept-status event reports for a message. */
public enum MessageAction {
    ACCEPT,
    READ,
    ACTION,
    VIEWED,
    SUBMITTED,
    ERROR,
    ABORTED
}
