package unnamed;

/** Told which booking option row the user tapped. */
public interface BookingOptionClickListener {
    void onBookingOptionClick(BookingOption bookingOption);
}
