/*
 * Records every state event in a LiveData and splits it onto a stream. A Success is emitted with p
 * and a Failure's error is passed to q; other event types are only recorded. The constructor posts
 * INITIAL.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class StateHolder implements StateSource {
    public final MutableLiveData<StateEvent> history = new MutableLiveData<>();
    public final xy3<StateEvent.Success> output = xy3.t();

    public StateHolder() {
        update(INITIAL);
    }

    @Override
    public gc2<StateEvent.Success> getStream() {
        return output;
    }

    public void update(StateEvent event) {

        // postValue delivers on the main thread, and several posts made before dispatch collapse
        // into the last one.
        history.postValue(event);
        if (event instanceof StateEvent.Success) {
            output.p((StateEvent.Success) event);
        } else if (event instanceof StateEvent.Failure) {
            output.q(((StateEvent.Failure) event).getError());
        }
    }
}
