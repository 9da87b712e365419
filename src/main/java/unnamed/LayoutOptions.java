package unnamed;

/** The extra options a LayoutHolder is built with. */
public interface LayoutOptions {
}
