package unnamed;

/** The base of LayoutChildListener. */
public interface ViewListener {
}
