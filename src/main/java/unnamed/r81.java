// Firebase A/B Testing's FirebaseABTesting under its shortened name: r81(context, analytics, origin) = new FirebaseABTesting(...)
package unnamed;

import android.content.Context;

import com.google.firebase.abt.FirebaseABTesting;

public class r81 extends FirebaseABTesting {
    public r81(Context context, zc analyticsConnector, String originService) {
        super(context, analyticsConnector, originService);
    }
}
