// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The same dialog states under the name clearClosedConversationMessages uses: the ordinals match DialogState. */
public enum DialogStateType {
    CLOSE,
    LOCKED,
    OPEN
}
