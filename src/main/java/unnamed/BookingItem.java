package unnamed;

/**
 * One entry of a booking's items list (BookingInfo.getItems()).
 */
public final class BookingItem {
    /** The company's CAP id, client id and country of employment, as the analytics user properties list them. */
    public String capId;
    public String clientId;
    public String countryOfEmployment;

    public final String getCapId() {
        return capId;
    }

    public final String getClientId() {
        return clientId;
    }

    public final String getCountryOfEmployment() {
        return countryOfEmployment;
    }
}
