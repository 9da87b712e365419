package unnamed;

// A calendar's date selection; Type is how dates are picked: one day, a range of fixed length, or any range.
public final class Selection {
    private Selection() {
    }

    public enum Type {
        SINGLE,
        FIXED_RANGE,
        FREE_RANGE
    }
}
