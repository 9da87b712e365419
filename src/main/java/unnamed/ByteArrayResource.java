/*
 * Exposes a byte array as a Glide resource: the reported size is the array length, the resource
 * class is byte[], and recycle does nothing.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {

	public final byte[] data;


	public ByteArrayResource(byte[] data) {
		this.data = ArrayUtils.copyOf(data);
	}

	@Override
	public int getSize() {
		return data.length;
	}

	@Override
	public byte[] get() {
		return data;
	}

	@Override
	public Class<byte[]> getResourceClass() {
		return byte[].class;
	}

	@Override
	public void recycle() {
		
	}

}
