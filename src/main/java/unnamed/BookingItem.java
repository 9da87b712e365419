package unnamed;

/**
 * One entry of a booking's items list (BookingInfo.getItems()).
 */
public final class BookingItem {
}
