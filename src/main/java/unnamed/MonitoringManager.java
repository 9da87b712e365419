/*
 * Singleton holder of monitoring state: engine, session, id, context and an initialized flag.
 * getEngagement logs the first identity and the data, then fails the callback with NOT_INITIALIZED
 * or NO_NETWORK, checked in that order, before building an EngagementRequest for the engine.
 * logout clears the session and identity fields and resets the flag, while isReady also requires
 * an engine.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;

import java.util.List;

/**
 * Holds the monitoring state and requests engagements through the engine.
 */
public class MonitoringManager {

	public EngagementEngine engine;
	public EngagementSession sessionController;
	public String id;
	public boolean initialized;
	public Context context;
	/**
	 * Shared instance; its fields are public and not synchronized.
	 */
	public static final MonitoringManager instance = new MonitoringManager();

	public boolean isReady() {
		return this.initialized && this.engine != null;
	}

	static {
		// Creates a Companion and discards it; the result is not stored.
		new MonitoringManager.Companion(null);
	}

	public final EngagementSession getSession() {
		return this.sessionController;
	}

	public boolean isInitialized() {
		return this.initialized;
	}

	public void getEngagement(Context context,  List<LocationPoint> identities,  EngagementData engagementData, final EngagementCallback engagementCallback) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(engagementCallback, "callback");
		Logger2 loggerInstance = Logger2.INSTANCE;
		// Only the first identity is logged, or null when the list is null or empty; for example,
		// three identities log just the first.
		loggerInstance.debug("Monitoring", "GetEngagement. LPMonitoringIdentity: " + loggerInstance.format(identities != null && !identities.isEmpty() ? (LocationPoint)identities.get(0) : null) + ", SDE: " + loggerInstance.format(engagementData));
		if (!this.initialized) {
			loggerInstance.warn("Monitoring", "Not initialized");
			engagementCallback.onFailure(EngagementStatus.NOT_INITIALIZED, null);
		} else if (!NetworkUtils.isNetworkAvailable()) {
			loggerInstance.debug("Monitoring", "No network. calling callback.onError");
			engagementCallback.onFailure(EngagementStatus.NO_NETWORK, null);
		} else {
			final EngagementRequest engagementRequest = new EngagementRequest(context, identities, engagementData, engagementCallback);
			final EngagementEngine engagementEngine = this.engine;
			// With a null engine the request is built but not sent, and the callback is not
			// called.
			if (engagementEngine != null) {
				engagementEngine.requestEngagement(context, engagementRequest, engagementCallback);
			}
		}
	}

	public boolean logout() {
		Logger2 loggerInstance = Logger2.INSTANCE;
		loggerInstance.debug("Monitoring", "Logging out...");
		if (!this.initialized) {
			loggerInstance.warn("Monitoring", "Not initialized");
			return true;
		} else {
			EngagementSession engagementSession = this.sessionController;
			if (engagementSession != null) {
				engagementSession.clear();
			}

			// engine is left in place, so after logout isReady is false only because initialized
			// is false.
			this.sessionController = null;
			this.id = null;
			this.context = null;
			this.initialized = false;
			return true;
		}
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
