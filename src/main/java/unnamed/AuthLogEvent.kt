/*
 * The fixed set of events a token refresh can report, in order: the access token expiring, renewal
 * and refresh-token outcomes, empty tokens, silent login, then a background sign-out. Each
 * constant pairs its name, used as the code, with a readable description.
 */
package unnamed

/** Log events of the token refresh in [TokenAuthenticator]: the code is [name], the text [description]. */
enum class AuthLogEvent(val description: String) {
    /**
     * Declaration order follows the refresh flow, so ordinal values follow it too.
     */
    ACCESS_TOKEN_EXPIRED("Access token expired, a refresh is started"),
    ACCESS_TOKEN_RENEWAL_SUCCESS("Access token renewed"),
    ACCESS_TOKEN_RENEWAL_FAILURE("Access token could not be renewed"),
    ACCESS_TOKEN_EMPTY("No access token to retry the request with"),
    REFRESH_TOKEN_EXPIRED("Refresh token expired"),
    REFRESH_TOKEN_FAILURE("Token refresh failed"),
    REFRESH_TOKEN_EMPTY("No refresh token stored"),
    EMPTY_TOKEN_RECEIVED("Token refresh answered without tokens"),
    SILENT_LOGIN_INITIATED("Silent login with the stored credentials started"),
    SILENT_LOGIN_SUCCESS("Silent login succeeded"),
    SILENT_LOGIN_FAILURE("Silent login failed"),
    SILENT_LOGOUT("User signed out in the background after the session could not be renewed"),
    AUTH_HEADER_MODIFICATION_FAILURE("Auth headers changed while the token was being refreshed"),
    REQUEST_LAUNCHED_WITH_NEW_TOKEN("Request sent again with the new access token")
}
