package unnamed;

/** A policy that is on or off. */
public interface dg4 {
    boolean isEnabled();
}
