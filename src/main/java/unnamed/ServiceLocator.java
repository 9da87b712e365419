/*
 * Exposes six shared dependencies, each through its own getter, to any holder of an
 * implementation.
 */
package unnamed;

public interface ServiceLocator {
    SocketParams getNavigator();

    Analytics getAnalytics();

    ConnectionManager getLogger();

    Repository getRepository();

    Preferences getPreferences();

    Clock getClock();
}
