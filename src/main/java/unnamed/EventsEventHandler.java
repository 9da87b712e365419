package unnamed;

/** A tap on an update row, as the row's binding hands it on (variable 65). */
public interface EventsEventHandler {
    void onItemClick();
}
