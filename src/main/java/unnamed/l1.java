package unnamed;

/** A policy read from a store, with the mode it was made with. */
public abstract class l1 {
    public final mg4 store;
    public final int mode;

    public l1(mg4 store, int mode) {
        this.store = store;
        this.mode = mode;
    }

    public abstract boolean isEnabled();
}
