// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

public enum LogCategory {
    QUICK_REPLIES
}
