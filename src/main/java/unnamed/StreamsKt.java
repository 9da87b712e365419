package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamsKt {
	/**
	 * Copies the whole input stream to the output in chunks of bufferSize bytes and returns the
	 * total number of bytes written. Neither stream is closed.
	 */
	public static final long copyTo(InputStream copyTo, OutputStream out, int bufferSize) throws IOException {
		Intrinsics.checkNotNullParameter(copyTo, "$this$copyTo");
		Intrinsics.checkNotNullParameter(out, "out");
		byte[] bArr = new byte[bufferSize];
		int read = copyTo.read(bArr);
		long j = 0;
		// Reading stops at -1, the end-of-stream marker. Example: 20000 bytes with an 8192 buffer
		// are read as 8192, 8192 and 3616, then -1, giving 20000.
		while (read >= 0) {
			out.write(bArr, 0, read);
			// Counted in a long, so the total does not overflow for inputs above 2 GB.
			j += (long) read;
			read = copyTo.read(bArr);
		}
		return j;
	}

	public static long copyTo$default(InputStream inputStream, OutputStream outputStream, int i, int i2, Object obj) throws IOException {
		// Default-argument bridge: when the mask has bit value 2 set, bufferSize was omitted and
		// 8192 is used; the trailing Object is ignored.
		if ((i2 & 2) != 0) {
			i = 8192;
		}
		return copyTo(inputStream, outputStream, i);
	}
}
