/*
 * Maps the travel mode strings air, car, ground, hotel and rail to constants holding three string
 * resource ids: a details section label, a main info label and a location section label. UNKNOWN
 * uses seat_type_unknown for all three, so a segment set to UNKNOWN shows that text in every
 * place.
 */
package com.ixrerex.android.gbt.data.model.remote.trips;

import com.ixrerex.android.gbt.prod.R;

import com.google.gson.annotations.SerializedName;

/**
 * Travel mode.
 */
public enum TravelMode {
    @SerializedName("air")
    AIR(R.string.details_section_air, R.string.flight_info, R.string.location_section_label_air),
    @SerializedName("car")
    CAR(R.string.details_section_car, R.string.car_rental_info, R.string.location_section_label_car),
    @SerializedName("ground")
    GROUND(R.string.details_section_ground, R.string.ground_info, R.string.location_section_label_ground),
    @SerializedName("hotel")
    HOTEL(R.string.details_section_hotel, R.string.hotel_info, R.string.location_section_label_hotel),
    @SerializedName("rail")
    RAIL(R.string.details_section_rail, R.string.rail_info, R.string.location_section_label_rail),
    UNKNOWN(R.string.seat_type_unknown, R.string.seat_type_unknown, R.string.seat_type_unknown);

    /**
     * Holds the first constructor argument, the details section resource, and getLabelResId
     * returns it.
     */
    private final int label;
    private final int mainLabelResId;
    private final int locationLabelResId;

    /**
     * The argument order is details section, main info, location section; swapping two ints still
     * compiles but shows the wrong text.
     */
    TravelMode(final int label, final int mainLabelResId, final int locationLabelResId) {
        this.label = label;
        this.mainLabelResId = mainLabelResId;
        this.locationLabelResId = locationLabelResId;
    }

    public final int getLabelResId() {
        return label;
    }

    public final int getLocationLabelResId() {
        return locationLabelResId;
    }

    public final int getMainLabelResId() {
        return mainLabelResId;
    }
}
