package unnamed;

/** A tap on an update row (the row's binding variable "listener"). */
public interface EventClickListener {
    void onEventClick();
}
