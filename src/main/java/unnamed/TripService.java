// the trip service a TripServiceProvider looks up in Koin; its callers call no members
package unnamed;

public class TripService {
}
