/*
 * Static tables that map TravelMode ordinals to small case numbers, filled once when the class
 * loads.
 */
package unnamed;

import com.ixrerex.android.gbt.data.model.remote.trips.TravelMode;

/** Ordinal lookup tables for switching on {@link TravelMode}. */
public final class TripTypeSwitchMap {
    /**
     * Ordinals that are never assigned keep Java's default of 0; for example, AIR maps to 0 here
     * while CAR maps to 1.
     */
    public static final int[] CAR_GROUND_HOTEL = new int[TravelMode.values().length];
    public static final int[] ALL_TYPES;
    public static final int[] HOTEL_CAR;

    static {
        TravelMode car = TravelMode.CAR;
        CAR_GROUND_HOTEL[car.ordinal()] = 1;
        TravelMode ground = TravelMode.GROUND;
        CAR_GROUND_HOTEL[ground.ordinal()] = 2;
        TravelMode hotel = TravelMode.HOTEL;
        CAR_GROUND_HOTEL[hotel.ordinal()] = 3;
        ALL_TYPES = new int[TravelMode.values().length];
        // The five listed modes get 1 through 5 in the order AIR, HOTEL, CAR, GROUND, RAIL.
        ALL_TYPES[TravelMode.AIR.ordinal()] = 1;
        ALL_TYPES[hotel.ordinal()] = 2;
        ALL_TYPES[car.ordinal()] = 3;
        ALL_TYPES[ground.ordinal()] = 4;
        ALL_TYPES[TravelMode.RAIL.ordinal()] = 5;
        HOTEL_CAR = new int[TravelMode.values().length];
        // Only HOTEL (1) and CAR (2) are set here.
        HOTEL_CAR[hotel.ordinal()] = 1;
        HOTEL_CAR[car.ordinal()] = 2;
    }
}
