package unnamed;

/** The marker an AbstractHandler constructor takes; it carries nothing. */
public final class AccessMarker {
}
