package unnamed;

/** The job an x32 cancellation handler is attached to. */
public interface u32 {
}
