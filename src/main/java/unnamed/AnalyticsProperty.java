package unnamed;

/**
 * The names of the properties sent with an {@link AnalyticsEvent}.
 */
public enum AnalyticsProperty
{
    ACCESS("Access"),
    AIRLINE("Airline"),
    DESCRIPTION("Description"),
    DESTINATION("Destination"),
    ESTIMATED_TOTAL("Estimated Total"),
    HIGH_VALUE_INTERACTION("High Value Interaction"),
    HOTEL_ATTACH_VARIANT("Hotel Attach Variant"),
    INTEGRATION("Integration"),
    LANGUAGE("Language"),
    NIGHTLY_AVERAGE("Nightly Average"),
    NOTIFICATION_TYPE("Notification Type"),
    OPENED("Opened"),
    OPENED_FROM("Opened From"),
    OPTIONS_PRESENTED("Options Presented"),
    OPTION_SELECTED("Option Selected"),
    PNR("PNR"),
    SUBJECT_LINE("Subject Line"),
    TRANSACTION_ID("Transaction ID"),
    TRIP_ID("Trip ID"),
    TYPE("Type"),
    VARIANT("Variant")
    ;

    private final String value;

    AnalyticsProperty(String value)
    {
        this.value = value;
    }

    public final String getValue() { return value; }

    /** The name as a map key: the same as {@link #getValue()}. */
    public final String getKey() { return value; }
}
