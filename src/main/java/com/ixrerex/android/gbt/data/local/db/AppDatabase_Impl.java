/*
 * Opens the app's SQLite database through Room at schema version 1, creating the hidden_trip,
 * trip, messages and settings tables when the file is new and recording the identity hash beside
 * them. createOpenHelper hands the create, drop and open callbacks to the configured open-helper
 * factory. onOpen keeps the connection and starts the invalidation tracker, which watches the same
 * four tables. The getters that build a DAO do so on first use and cache it in a volatile field,
 * so later callers share that one instance.
 */
package com.ixrerex.android.gbt.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.BookingDao;
import unnamed.CacheDao;
import unnamed.ContextualMessageDao;
import unnamed.EventDao;
import unnamed.FlightDao;
import unnamed.HiddenTripDao;
import unnamed.HiddenTripDao2;
import unnamed.MessageDao;
import unnamed.MessageDaoImpl;
import unnamed.SettingsDao;
import unnamed.SettingsDaoImpl;
import unnamed.TripDaoImpl2;

/**
 * The concrete AppDatabase that Room.databaseBuilder looks up by name (AppDatabase + "_Impl"). It
 * creates the tables the DAO implementations read and write (columns as in their SQL) and hands
 * out one DAO instance per database.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Stored in room_master_table when the tables are created; on each open RoomOpenHelper
     * compares the stored value with this one and refuses a file whose hash differs, so it belongs
     * with the exact table SQL below.
     */
    public static final String IDENTITY_HASH = "6b1f0c5e2d3a4b7c8e9f0a1b2c3d4e5f";

    /**
     * Volatile so the unlocked first read in a getter sees a DAO fully built by another thread
     * under the lock.
     */
    public volatile ContextualMessageDao _contextualMessageDao;

    public volatile HiddenTripDao2 _tripDao;

    public volatile MessageDao _messageDao;

    public volatile SettingsDao _settingsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // RoomOpenHelper calls createAllTables for a new file, dropAllTables when a destructive
        // migration is allowed, and onOpen after every open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // IF NOT EXISTS leaves a table that is already present untouched; each table's key
                // is a non-null TEXT id, and these column names are what the DAO queries read and
                // write.
                db.execSQL("CREATE TABLE IF NOT EXISTS `hidden_trip` (`id` TEXT NOT NULL, `name` TEXT, `start_date_time` TEXT, `end_date_time` TEXT, `reservation_name` TEXT, `start_timezone` TEXT, `end_timezone` TEXT, `user_id` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `trip` (`id` TEXT NOT NULL, `traveler_id` TEXT, `agentPhoneNumber` TEXT, `name` TEXT, `custom_name` TEXT, `source` TEXT, `segments` TEXT, `destinations` TEXT, `start_date_time` TEXT, `end_date_time` TEXT, `last_modification_date_time` TEXT, `img_src` TEXT, `reservation_name` TEXT, `ready_to_go_url` TEXT, `banner_states` TEXT, `traveler_email` TEXT, `surveyUrl` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `message` TEXT, `title` TEXT, `tripId` TEXT, `sentDateTime` TEXT, `responseDateTime` TEXT, `expirationDateTime` TEXT, `hasResponded` INTEGER, `responseType` TEXT, `choices` TEXT, `source` TEXT, `responseChoice` TEXT, `responseLatitude` REAL, `responseLongitude` REAL, `last_modification_date_time` TEXT, `bucket` TEXT, `link` TEXT, `icon` TEXT, `isFirst` INTEGER NOT NULL, `kind` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` TEXT NOT NULL, `profile` TEXT, PRIMARY KEY(`id`))");
                // Creates Room's bookkeeping table and writes IDENTITY_HASH into it, which the
                // open check reads back.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `hidden_trip`");
                db.execSQL("DROP TABLE IF EXISTS `trip`");
                db.execSQL("DROP TABLE IF EXISTS `messages`");
                db.execSQL("DROP TABLE IF EXISTS `settings`");
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The connection is kept before the tracker is initialised on it, since the
                // tracker sets up its change tracking on that same database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH);
        // The name from the builder selects the file; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables or views; changes to the four
        // named tables notify observers.
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hidden_trip", "trip", "messages", "settings");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes share one transaction: if any throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the others back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `hidden_trip`");
            _db.execSQL("DELETE FROM `trip`");
            _db.execSQL("DELETE FROM `messages`");
            _db.execSQL("DELETE FROM `settings`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public ContextualMessageDao getUserDao() {
        // Double-checked locking: the second null test under the lock stops two threads that both
        // missed the fast path from each building a DAO.
        if (_contextualMessageDao != null) {
            return _contextualMessageDao;
        }
        synchronized (this) {
            if (_contextualMessageDao == null) {
                _contextualMessageDao = new HiddenTripDao(this);
            }
            return _contextualMessageDao;
        }
    }

    @Override
    public HiddenTripDao2 getSessionDao() {
        if (_tripDao != null) {
            return _tripDao;
        }
        synchronized (this) {
            if (_tripDao == null) {
                _tripDao = new TripDaoImpl2(this);
            }
            return _tripDao;
        }
    }

    @Override
    public MessageDao getTrackingDao() {
        if (_messageDao != null) {
            return _messageDao;
        }
        synchronized (this) {
            if (_messageDao == null) {
                _messageDao = new MessageDaoImpl(this);
            }
            return _messageDao;
        }
    }

    // The DAOs below have no implementation in the build yet.

    @Override
    public EventDao getRouteDao() {
        throw new UnsupportedOperationException("EventDao has no implementation");
    }

    @Override
    public BookingDao getBookingDao() {
        throw new UnsupportedOperationException("BookingDao has no implementation");
    }

    @Override
    public FlightDao getFlightDao() {
        throw new UnsupportedOperationException("FlightDao has no implementation");
    }

    @Override
    public CacheDao getCacheDao() {
        throw new UnsupportedOperationException("CacheDao has no implementation");
    }

    @Override
    public SettingsDao getSettingsDao() {
        if (_settingsDao != null) {
            return _settingsDao;
        }
        synchronized (this) {
            if (_settingsDao == null) {
                _settingsDao = new SettingsDaoImpl(this);
            }
            return _settingsDao;
        }
    }
}
