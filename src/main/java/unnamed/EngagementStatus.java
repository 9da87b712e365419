// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** Why an engagement request failed. */
public enum EngagementStatus {
    NOT_INITIALIZED,
    NO_NETWORK,
    REQUEST_FAILED
}
