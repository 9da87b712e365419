// com.google.firebase.events.Subscriber: subscribe hands each published event on as an Event
package unnamed;

import com.google.firebase.events.Subscriber;

public class EventHub {
  public final Subscriber subscriber;

  public EventHub(Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  public <T> void subscribe(Class<T> type, EventHandler handler) {
    subscriber.subscribe(type, event -> handler.onEvent(new Event<T>(event.getType(), event.getPayload())));
  }
}
