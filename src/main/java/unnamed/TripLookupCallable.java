/*
 * Captures a b36 service plus origin, destination and date strings for a lookup run later on an
 * executor. call first invokes m() on b36.Z1(service) and then returns whatever Z().Y(...) yields
 * for the three strings. The raw Callable leaves the result untyped.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TripLookupCallable implements Callable {
    public final String originCode;
    public final String destinationCode;
    public final String travelDate;
    public final b36 service;

    public TripLookupCallable(b36 service, String originCode, String destinationCode, String travelDate) {

        this.service = service;
        this.originCode = originCode;
        this.destinationCode = destinationCode;
        this.travelDate = travelDate;
    }

    @Override
    public final Object call() {

        b36.Z1(this.service).m();
        return b36.Z1(this.service).Z().Y(this.originCode, this.destinationCode, this.travelDate);
    }

}
