/*
 * Callable that prepares the trip service's backend and then returns the store's query result for
 * the three strings.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {

    public final String first;

    public final String second;

    public final String third;

    public final TripService service;

    public QueryCallable(TripService tripService, String first, String second, String third) {
        this.service = tripService;
        this.first = first;
        this.second = second;
        this.third = third;

    }

    @Override
    public final Object call() {
    	// ensureReady runs before the backend is fetched again for the query.
    	TripService.getBackend(this.service).ensureReady();
    	return TripService.getBackend(this.service).getStore().query(this.first, this.second, this.third);
    }
}
