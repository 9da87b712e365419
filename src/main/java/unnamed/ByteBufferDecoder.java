package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferDecoder implements ResourceTranscoder<ByteBufferSource, byte[]> {
    @Override
    public Resource<byte[]> transcode(Resource<ByteBufferSource> resource, Options options) {
        // Reads the source's buffer into a byte array resource.
        ByteBufferSource byteBufferSource = resource.get();
        ByteBuffer byteBuffer = byteBufferSource.getByteBuffer();
        return new ByteArrayResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
