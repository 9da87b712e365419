// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** A chat participant as the users table keeps it. */
public class Conversation {
    public String originatorId;
    public String nickname;
    public String profileImage;
}
