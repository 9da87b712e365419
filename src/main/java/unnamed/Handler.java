package unnamed;

/** What AbstractHandler implements. */
public interface Handler {
}
