// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

public class OriginatorRole {
    /** The roles under the name the message store compares against. */
    public interface Type {
        Originator.Role CONTROLLER = Originator.Role.CONTROLLER;
    }
}
