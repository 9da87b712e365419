package unnamed;

/**
 * Two action callbacks, plus an enabled flag that callers can query.
 */
public interface StateCallback {
    public void onPrimary();
    public void onSecondary();
    public boolean isEnabled();
}
