/*
 * Enumerates seven initialization states, NOT_INITIALIZED first, so its ordinal is 0.
 */
package unnamed;

public enum InitStatus {
    NOT_INITIALIZED,
    INITIALIZATION_ERROR,
    LOGOUT_ERROR,
    PARAMETER_MISSING,
    NO_NETWORK,
    REQUEST_ERROR,
    CSDS_ERROR
}
