// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** A participant with the name and title the chat list shows. */
public class ConversationInfo extends Conversation {
    public String firstName;
    public String lastName;
    public String title;

    public String getFullName() {
        String full = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        return full.isEmpty() ? (nickname == null ? "" : nickname) : full;
    }

    public String getTitle() {
        return title;
    }
}
