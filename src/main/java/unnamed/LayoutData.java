package unnamed;

/** The data a LayoutHolder is built with. */
public interface LayoutData {
}
