package unnamed;

// Hands out ids; reset starts over.
public interface IdPolicy {
    int getId();

    void reset();
}
