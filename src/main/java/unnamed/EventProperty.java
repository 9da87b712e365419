/*
 * Holds one fixed key and value pair; both are set once at construction and only read afterwards.
 */
package unnamed;

/** One key and value an AnalyticsEvent2 carries. */
public final class EventProperty {
    private final String key;
    private final Object value;

    public EventProperty(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
