package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface Transformer<T, Y> {
  /**
   * Uses the given factory to build a {@link ModelLoader} for the given T type, able to produce
   * Y data types.
   *
   * @param factory The factory to use.
   */
  ModelLoader<T, Y> transform(MultiModelLoaderFactory factory);
}
