// com.google.firebase.events.EventHandler for Event
package unnamed;

public interface EventHandler {
  void onEvent(Event event);
}
