/*
 * Search listener receiving criteria on start, a Model on success, or message and reason.
 */
package unnamed;

public interface ResultCallback {
    void onError(final String message, final int reason);

    void onStart(final String searchCriteria);

    void onSuccess(final Model searchResult);
}
