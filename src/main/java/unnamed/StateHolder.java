package unnamed;

public class StateHolder implements StateSource {
    public final it2<StateEvent> history = new it2<>();
    public final xy3<StateEvent.Success> output = xy3.t();

    public StateHolder() {
        update(INITIAL);
    }

    @Override
    public gc2<StateEvent.Success> getStream() {
        return output;
    }

    public void update(StateEvent event) {

        history.l(event);
        if (event instanceof StateEvent.Success) {
            output.p((StateEvent.Success) event);
        } else if (event instanceof StateEvent.Failure) {
            output.q(((StateEvent.Failure) event).getError());
        }
    }
}
