package unnamed;

/** A tap on an update row (the row's binding variable "listener"); the row's binding hands it on as onItemClick. */
public interface EventClickListener extends EventsEventHandler {
    void onEventClick();

    @Override
    default void onItemClick() {
        onEventClick();
    }
}
