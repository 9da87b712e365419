/*
 * Contract for loading data of type T asynchronously: loadData reports back through DataCallback
 * with either the data or the failure, and cleanup and cancel end the work.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher<T> {
    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }

    void loadData(Priority priority, DataCallback<? super T> callback);

    void cleanup();

    Class<T> getDataClass();

    DataSource getDataSource();

    void cancel();
}
