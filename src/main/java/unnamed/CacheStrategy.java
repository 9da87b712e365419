package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/** A class for determining if data or a resource, by its {@link DataSource} and
 * {@link EncodeStrategy}, should be cached. */
public abstract class CacheStrategy {
    /** Caches data and resources; writes only transformed resources from local data,
     * or from the data disk cache when read under an alternate key. */
    public static final CacheStrategy AUTOMATIC = new CacheStrategy() {
        @Override
        public boolean isWriteAllowed(boolean isFromAlternateKey, DataSource dataSource,
                                      EncodeStrategy encodeStrategy) {
            // A resource is written only when it is TRANSFORMED and came from LOCAL data, or from
            // the data disk cache under an alternate key. A REMOTE source is never written here.
            return ((isFromAlternateKey && dataSource == DataSource.DATA_DISK_CACHE)
                    || dataSource == DataSource.LOCAL)
                    && encodeStrategy == EncodeStrategy.TRANSFORMED;
        }

        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isFromRemote(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }
    };

    /** Caches all data and resources. */
    public static final CacheStrategy ALL = new CacheStrategy() {
        @Override
        public boolean isWriteAllowed(boolean isFromAlternateKey, DataSource dataSource,
                                      EncodeStrategy encodeStrategy) {
            // Every source is written except results already served from the resource disk cache
            // or memory cache. The alternate key and encode strategy are ignored.
            return dataSource != DataSource.RESOURCE_DISK_CACHE
                    && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isFromRemote(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }
    };

    /** Caches data only, no resources. */
    public static final CacheStrategy DATA = new CacheStrategy() {
        @Override
        public boolean isWriteAllowed(boolean isFromAlternateKey, DataSource dataSource,
                                      EncodeStrategy encodeStrategy) {
            // Never writes resources, which matches isResourceCacheable() returning false.
            return false;
        }

        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean isFromRemote(DataSource dataSource) {
            // Every source other than the data disk cache and memory cache counts as remote, so
            // LOCAL data is cached as data too. AUTOMATIC and ALL count only REMOTE.
            return dataSource != DataSource.DATA_DISK_CACHE
                    && dataSource != DataSource.MEMORY_CACHE;
        }
    };

    /** Caches nothing. */
    public static final CacheStrategy NONE = new CacheStrategy() {
        @Override
        public boolean isWriteAllowed(boolean isFromAlternateKey, DataSource dataSource,
                                      EncodeStrategy encodeStrategy) {
            return false;
        }

        @Override
        public boolean isDataCacheable() {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean isFromRemote(DataSource dataSource) {
            // Never reports a source as remote, so nothing is ever cached as data.
            return false;
        }
    };

    /**
     * Caches resources only; this instance is created but not stored.
     */
    static {
        new CacheStrategy() {
            @Override
            public boolean isWriteAllowed(boolean isFromAlternateKey, DataSource dataSource,
                                          EncodeStrategy encodeStrategy) {
                return dataSource != DataSource.RESOURCE_DISK_CACHE
                        && dataSource != DataSource.MEMORY_CACHE;
            }

            @Override
            public boolean isDataCacheable() {
                return false;
            }

            @Override
            public boolean isResourceCacheable() {
                return true;
            }

            @Override
            public boolean isFromRemote(DataSource dataSource) {
                return false;
            }
        };
    }

    /** Returns true if the strategy caches data. */
    public abstract boolean isDataCacheable();

    /** Returns true if the strategy caches resources. */
    public abstract boolean isResourceCacheable();

    /** Returns true if data from the given source should be cached as data. */
    public abstract boolean isFromRemote(DataSource dataSource);

    /**
     * Returns true if the strategy will cache the given resource retrieved
     * from the given {@link DataSource} using the
     * given {@link EncodeStrategy}.
     */
    public abstract boolean isWriteAllowed(boolean isFromAlternateCacheKey,
                                           DataSource dataSource, EncodeStrategy encodeStrategy);
}
