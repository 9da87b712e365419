package unnamed;

/** The store a policy (l1) is read from. */
public interface mg4 {
}
