package unnamed;

/** A held value: its type, how many it counts as, and a release step when it is no longer used. */
public interface Resource<T> {
    void release();

    Class<T> getValueType();

    T get();

    int getCount();
}
