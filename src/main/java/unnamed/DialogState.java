// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** A dialog's state, stored in dialogs.state as its ordinal; the message store compares with "&gt;" LOCKED for open ones. */
public enum DialogState {
    CLOSE,
    LOCKED,
    OPEN
}
