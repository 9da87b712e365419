package unnamed;

/**
 * One entry of a hotel segment's "hotelBenefits" list.
 */
public final class HotelBenefit {
}
