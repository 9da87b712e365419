// Stands for Glide's com.bumptech.glide.load.ResourceDecoder.
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;

public interface DataDecoder<T, Z> extends ResourceDecoder<T, Z> {
}
