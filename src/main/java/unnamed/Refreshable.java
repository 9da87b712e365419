package unnamed;

/**
 * A screen of the updates tab that can reload what it shows: the pager hands refreshTabs on to its
 * pages; a page reloads its list in refresh.
 */
public interface Refreshable {
    default void refresh() {
    }

    default void refreshTabs() {
        refresh();
    }
}
