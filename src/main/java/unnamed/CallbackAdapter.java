/*
 * Extends EngagementBase with a required EngagementCallback. Context, location points and
 * engagement data go to the parent constructor, and the callback is stored here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;

import java.util.List;

public final class CallbackAdapter extends EngagementBase {

    public final EngagementCallback callback;

    static {
        new Companion(null);
    }

    public CallbackAdapter(final Context context, final List<LocationPoint> locationPoints,
                           final EngagementData engagementData, final EngagementCallback callback) {
        super(context, locationPoints, engagementData);
        // The checks run after super() because Java requires the parent constructor first. Only
        // context and callback are checked for null; locationPoints and engagementData are not.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.callback = callback;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
