package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ProviderCache {

    public final Map<String, r81> cache = new HashMap<>();
    public final Context context;
    public final zc settings;

    public ProviderCache(Context context, zc settings) {
        this.context = context;
        this.settings = settings;
    }

    public r81 createProvider(String providerId) {
        return new r81(context, settings, providerId);
    }

    /**
     * Synchronized so each id creates at most one r81, even with concurrent callers. A null id is
     * an ordinary HashMap key.
     */
    public synchronized r81 getOrCreate(String providerId) {
        if (!cache.containsKey(providerId)) {
            cache.put(providerId, createProvider(providerId));
        }
        return cache.get(providerId);
    }

}
