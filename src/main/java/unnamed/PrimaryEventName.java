package unnamed;

/** An analytics event name that reports its type name. */
public interface PrimaryEventName {
    String getTypeName();
}
