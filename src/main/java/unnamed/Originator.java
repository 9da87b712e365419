// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** Who sent a message; role is read from the event's originatorMetadata by its constant name. */
public class Originator {
    public enum Role {
        CONSUMER,
        ASSIGNED_AGENT,
        AGENT,
        MANAGER,
        CONTROLLER
    }
}
