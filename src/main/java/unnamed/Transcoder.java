// Stands for Glide's com.bumptech.glide.load.resource.transcode.ResourceTranscoder.
package unnamed;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Glide ResourceTranscoder under this name, turning a Z resource into R.
 */
public interface Transcoder<Z, R> extends ResourceTranscoder<Z, R> {
}
