package unnamed;

/** What ClassFilter.matchesRequest checks besides a class. */
public interface FilterRequest {
}
