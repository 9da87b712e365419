/*
 * Caches one referrer as a URI string together with a time value, and later turns it into an
 * event. cacheReferrer writes both unless measurement.h() is true. applyCachedReferrer consumes
 * the cache once: it sends a placeholder event when the time value is older than a configured
 * timeout, and otherwise sends an event rebuilt from the stored URI. It then zeroes the time
 * value, and a time value of 0 or less means nothing is cached.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

public final class ReferrerCache {
    public final com.google.android.gms.measurement.internal.f_2 measurement;

    public ReferrerCache(com.google.android.gms.measurement.internal.f_2 measurement) {
        this.measurement = measurement;
    }

    public final void cacheReferrer(String packageName, Bundle referrerParams) {
        this.measurement.z().d();
        if (!this.measurement.h()) {
            String referrer = null;
            if (!referrerParams.isEmpty()) {
                if (packageName.isEmpty()) {
                    // Example: an empty package name with params {a: "x"} is stored as "auto?a=x".
                    packageName = "auto";
                }

                Uri.Builder builder = new Uri.Builder();
                builder.path(packageName);
                for (String param : referrerParams.keySet()) {
                    builder.appendQueryParameter(param, referrerParams.getString(param));
                }

                referrer = builder.build().toString();
            }

            if (!TextUtils.isEmpty(referrer)) {
                this.measurement.A().z.b(referrer);
                // The time value is written only when a referrer string was built, so an empty
                // bundle leaves any earlier cache untouched.
                this.measurement.A().A.b(this.measurement.n().a());
            }
        }
    }

    public final void applyCachedReferrer() {
        this.measurement.z().d();
        if (!this.isCacheValid()) return;

        if (this.isReferrerExpired()) {
            this.measurement.A().z.b(null);
            Bundle eventParams = new Bundle();
            eventParams.putString("source", "(not set)");
            eventParams.putString("medium", "(not set)");
            eventParams.putString("", "intent");
            eventParams.putLong("", 1L);
            this.measurement.F().X("auto", "", eventParams);
        } else {
            String referrer = this.measurement.A().z.a();
            if (TextUtils.isEmpty(referrer)) {
                this.measurement.a().m().a("Cache still valid but referrer not found");
            } else {
                // Rounds the stored time value down to a multiple of 3600000 and steps back one
                // multiple: 7500000 / 3600000 = 2, so the result is (2 - 1) * 3600000 = 3600000.
                long timestamp = (this.measurement.A().A.a() / 3600000L - 1L) * 3600000L;
                Uri referrerUri = Uri.parse(referrer);
                Bundle params = new Bundle();
                Pair<String, Bundle> referrerData = new Pair<>(referrerUri.getPath(), params);

                for (String param : referrerUri.getQueryParameterNames()) {
                    params.putString(param, referrerUri.getQueryParameter(param));
                }

                referrerData.second.putLong("", timestamp);
                this.measurement.F().X(referrerData.first, "", referrerData.second);
            }

            this.measurement.A().z.b(null);
        }

        // Zeroing the time value makes isCacheValid false, so a second call does nothing until
        // cacheReferrer runs again.
        this.measurement.A().A.b(0L);
    }

    public final void clearExpiredReferrer() {
        if (this.isCacheValid() && this.isReferrerExpired()) {
            // Only the referrer string is cleared; the time value stays, so the cache still counts
            // as valid afterwards.
            this.measurement.A().z.b(null);
        }
    }

    public final boolean isReferrerExpired() {
        if (!this.isCacheValid()) {
            return false;
        }
        long expireTime = this.measurement.n().a() - this.measurement.A().A.a();
        return expireTime > this.measurement.y().q(null, MeasurementConfig.REFERRER_CACHE_TIMEOUT);
    }

    public final boolean isCacheValid() {
        return this.measurement.A().A.a() > 0L;
    }
}
