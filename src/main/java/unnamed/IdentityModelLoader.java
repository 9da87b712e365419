/*
 * Glide model loader that treats any model as data that is already loaded. The factory hands back
 * the shared loader, buildLoadData wraps the model in a fetcher, and that fetcher returns the same
 * model synchronously from loadData. Because handles accepts every model, this loader can stand
 * behind any model type.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

// Passes the model through unchanged as its own data.
public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    @Deprecated
    public IdentityModelLoader() {
    }

    public static <T> IdentityModelLoader<T> get() {
        // One stateless instance serves every model type; the cast only changes the generic
        // parameter.
        return (IdentityModelLoader<T>) INSTANCE;
    }

    @Override
    public ModelLoader.LoadData<Model> buildLoadData(Model model, int width, int height, Options options) {
        // The key wraps the model itself, and width, height and options play no part in the
        // result.
        return new ModelLoader.LoadData<>(new UriModelData(model), new ModelFetcher<>(model));
    }

    @Override
    public boolean handles(Model model) {
        return true;
    }

    public static class Factory<Model> implements Transformer<Model, Model> {
        public static final IdentityModelLoader.Factory<?> INSTANCE = new IdentityModelLoader.Factory<>();

        @Deprecated
        public Factory() {
        }

        public static <T> IdentityModelLoader.Factory<T> getInstance() {
            return (IdentityModelLoader.Factory<T>) INSTANCE;
        }

        @Override
        public ModelLoader<Model, Model> transform(MultiModelLoaderFactory multiFactory) {
            // Each transform returns the one shared loader; the multi-model factory is not
            // consulted.
            return IdentityModelLoader.get();
        }
    }

    public static class ModelFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public ModelFetcher(Model model) {
            this.model = model;
        }

        @Override
        public Class<Model> getDataClass() {
            // Reports the model's runtime class, so a String model yields String.class.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public DataSource getDataSource() {
            // The data comes straight from the model with no I/O, so it is reported as LOCAL.
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Model> callback) {
            // Delivers on the caller's thread before returning, which is why cancel and cleanup
            // have nothing to undo.
            callback.onDataReady(this.model);
        }
    }
}
