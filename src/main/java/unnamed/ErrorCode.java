// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The kinds of error the SDK reports to the app's callback (IDP: the sign-in token was refused). */
public enum ErrorCode {
    IDP,
    UNKNOWN,
    GET_CLOCK
}
