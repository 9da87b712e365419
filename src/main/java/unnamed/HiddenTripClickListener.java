package unnamed;

/** A tap on a row of the hidden trips list. */
public interface HiddenTripClickListener {
    void onHiddenTripClick(TripViewModel hiddenTripViewModel);
}
