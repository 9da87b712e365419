// Firebase's Provider<AnalyticsConnector> under its shortened name (the analytics that FirebaseABTesting reports experiments to)
package unnamed;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

public interface zc extends Provider<AnalyticsConnector> {
}
