/*
 * Declares the read contract for a byte source: fixed-width and decimal integer reads, string and
 * line reads, byte-array and ByteString reads, okio Buffer access, skipping, peeking and prefix
 * selection against okio Options. Only some methods declare EOFException; the rest declare no
 * checked exception.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.ByteString;
import okio.Options;

/**
 * Implementations must also provide ReadableByteChannel's read(ByteBuffer), isOpen and close,
 * which this interface inherits without redeclaring.
 */
public interface BufferedDataSource extends DataSource, ReadableByteChannel {
    void require(long byteCount);

    long readLongLe() throws EOFException;

    InputStream inputStream();

    long readAll(DataSink sink);

    void readIntoBuffer(Buffer sink, long byteCount) throws EOFException;

    String readString(Charset charset);

    Buffer getBuffer();

    ByteString readByteString(long byteCount);

    ByteString readRemainingByteString();

    Buffer buffer();

    String readLineStrict() throws EOFException;

    byte[] readRemainingBytes();

    boolean isExhausted();

    byte[] readByteArray(long byteCount);

    BufferedDataSource peek();

    int select(Options options);

    byte readByte();

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    void skip(long byteCount);

    boolean request(long byteCount);

    boolean rangeEquals(long offset, ByteString bytes);

    long readDecimalLong() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;
}
