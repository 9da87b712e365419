/*
 * Holds a search query string and publishes each change through a one-shot LiveData and the view
 * model's change notification. hasQuery tells whether the text is non-blank. clearQuery resets the
 * query to an empty string through the same path.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryViewModel extends BaseViewModel {

    public final SingleEventLiveData<String> queryLiveData = new SingleEventLiveData<>();
    public String query = "";

    public final SingleEventLiveData<String> getQueryLiveData() {
        return this.queryLiveData;
    }

    public final String getQuery() {
        return this.query;
    }

    public final void setQuery(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.query = value;
        this.queryLiveData.setValue(value);
        this.notifyChange();
    }

    public final boolean hasQuery() {
        return !StringExtKt.isBlank(this.getQuery());
    }

    public final void clearQuery() {
        // Clearing goes through setQuery, so observers receive the empty string as a new event.
        this.setQuery("");
    }

}
