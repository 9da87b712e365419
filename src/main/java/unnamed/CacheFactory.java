/*
 * Wraps another open-helper factory. Each call to a first asks the delegate factory for its
 * helper, passing the same configuration. It then returns a new CacheOpenHelper built from that
 * helper, parts of the configuration, and this factory's cache name and directory.
 */
package unnamed;

import java.io.File;

public class CacheFactory implements SupportSQLiteOpenHelper.c_2{



    public final String cacheName;

    public final File cacheDirectory;

    public final SupportSQLiteOpenHelper.c_2 delegateFactory;

    public CacheFactory(String cacheName, File cacheFilename,
                         SupportSQLiteOpenHelper.c_2 delegateFactory) {
        this.cacheName = cacheName;
        this.cacheDirectory = cacheFilename;
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SupportSQLiteOpenHelper a(SupportSQLiteOpenHelper.b_2 configuration) {
        return new CacheOpenHelper(
                configuration.a,
                cacheName,
                cacheDirectory,
                configuration.c.a,
                delegateFactory.a(configuration));
    }
}
