/*
 * Two tests a filter must answer: one on a class, one on a FilterRequest.
 */
package unnamed;

public interface ClassFilter {

    public abstract boolean matchesClass(Class<?> clazz);
    public abstract boolean matchesRequest(FilterRequest request);
}
