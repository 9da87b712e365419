/*
 * Declares an abstract database holder whose only members are eight abstract getters, each
 * returning a distinct DAO type; a concrete subclass must supply every implementation.
 */
package com.ixrerex.android.gbt.data.local.db;

import androidx.room.RoomDatabase;

import unnamed.BookingDao;
import unnamed.CacheDao;
import unnamed.ContextualMessageDao;
import unnamed.EventDao;
import unnamed.FlightDao;
import unnamed.HiddenTripDao2;
import unnamed.MessageDao;
import unnamed.SettingsDao;

public abstract class AppDatabase extends androidx.room.g_2 {
    /**
     * Each getter's return type, not its method name, shows which DAO a caller receives.
     */
    public abstract HiddenTripDao2 getSessionDao();
    public abstract MessageDao getTrackingDao();
    public abstract EventDao getRouteDao();
    public abstract BookingDao getBookingDao();
    public abstract FlightDao getFlightDao();
    public abstract CacheDao getCacheDao();
    public abstract ContextualMessageDao getUserDao();
    public abstract SettingsDao getSettingsDao();
}
