package unnamed;

import android.content.Context;

import com.google.firebase.abt.FirebaseABTesting;

import java.util.HashMap;
import java.util.Map;

public class ProviderCache {

    public final Map<String, FirebaseABTesting> cache = new HashMap<>();
    public final Context context;
    public final zc settings;

    public ProviderCache(Context context, zc settings) {
        this.context = context;
        this.settings = settings;
    }

    public FirebaseABTesting createProvider(String providerId) {
        return new FirebaseABTesting(context, settings, providerId);
    }

    /**
     * Synchronized so each id creates at most one FirebaseABTesting, even with concurrent callers. A null id is
     * an ordinary HashMap key.
     */
    public synchronized FirebaseABTesting getOrCreate(String providerId) {
        if (!cache.containsKey(providerId)) {
            cache.put(providerId, createProvider(providerId));
        }
        return cache.get(providerId);
    }

}
