/*
 * Glide encoder for resources that also reports which EncodeStrategy applies for given options.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.EncodeStrategy;

public interface ImageKeyProvider<T> extends Encoder<Resource<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
