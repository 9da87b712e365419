package unnamed;

/** A stream of items a TripDataSource gives. */
public interface DataStream<T> {
}
