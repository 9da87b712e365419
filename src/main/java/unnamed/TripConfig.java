package unnamed;

/** The configuration a TripDataSource gives. */
public interface TripConfig {
}
