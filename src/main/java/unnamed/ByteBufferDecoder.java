/*
 * Glide transcoder that turns a resource holding a ByteBufferSource into a byte-array resource: it
 * takes the source's ByteBuffer, converts it with ByteBufferUtil.toBytes and wraps the bytes in a
 * ByteArrayResource.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public class ByteBufferDecoder implements ResourceTranscoder<ByteBufferSource, byte[]> {
    @Override
    public Resource<byte[]> transcode(Resource<ByteBufferSource> resource, Options options) {
        ByteBufferSource byteBufferSource = resource.get();
        ByteBuffer byteBuffer = byteBufferSource.getByteBuffer();
        return new ByteArrayResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
