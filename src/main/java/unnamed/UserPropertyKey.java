/*
 * Each constant carries the label that getValue returns, the name the property is set under;
 * callers use getValue rather than name(), since name() gives the identifier, such as CAP_ID,
 * instead of the label "CAP ID".
 */
package unnamed;

/**
 * The names of the user properties set on the analytics user.
 */
public enum UserPropertyKey
{
    AGENT_PHONE_NUMBER("Agent Phone Number"),
    BIOMETRICS_LOGIN("Biometrics Login"),
    CAP_ID("CAP ID"),
    CHAT_SKILL_GROUP("Chat Skill Group"),
    CLIENT_ID("Client ID"),
    COUNTRY_OF_EMPLOYMENT("Country of Employment"),
    HOME_SCREEN("Home Screen"),
    LOCATION_SHARE("Location Share"),
    LOGIN_TYPE("Login Type"),
    NOTIFICATIONS_ENABLED("Notifications Enabled"),
    SELF_SERVICE_BOOKING("Self Service Booking"),
    USER_PROFILE_EMAIL_ADDRESS("User Profile Email Address")
    ;

    private final String value;

    UserPropertyKey(String value)
    {
        this.value = value;
    }

    public final String getValue() { return value; }
}
