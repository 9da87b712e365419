// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** What a server event carries: ContentMessage is one. */
public interface MessagePayload {
}
