package unnamed;

/**
 * Policy that always reports id zero and does nothing on reset.
 */
public final class NoopPolicy implements IdPolicy {
    public static final int DEFAULT_ID = 0;

    public static final NoopPolicy INSTANCE = new NoopPolicy();

    @Override
    public int getId() {
        return DEFAULT_ID;
    }

    /**
     * There is nothing to reset, since getId() always returns 0.
     */
    @Override
    public void reset() {
    }
}
