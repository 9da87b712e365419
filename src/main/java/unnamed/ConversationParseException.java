// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** A conversation record of the history service that could not be read. */
public class ConversationParseException extends Exception {
    public ConversationParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
