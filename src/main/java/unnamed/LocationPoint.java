// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** One identity of the consumer the monitoring engagement is asked for. */
public class LocationPoint {
    public final String consumerId;
    public final String issuer;

    public LocationPoint(String consumerId, String issuer) {
        this.consumerId = consumerId;
        this.issuer = issuer;
    }

    @Override
    public String toString() {
        return "LocationPoint(" + consumerId + ", " + issuer + ")";
    }
}
