package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Through ReadableByteChannel this is also Closeable and usable as an NIO channel.
 */
public interface BufferedDataSource extends DataSource, ReadableByteChannel {
    void require(long byteCount);

    long readLongLe() throws EOFException;

    InputStream inputStream();

    long readAll(DataSink sink);

    void readIntoBuffer(DataBuffer sink, long byteCount) throws EOFException;

    String readString(Charset charset);

    DataBuffer getBuffer();

    ByteStringMessage readByteString(long byteCount);

    ByteStringMessage readRemainingByteString();

    DataBuffer buffer();

    String readLineStrict() throws EOFException;

    byte[] readRemainingBytes();

    boolean isExhausted();

    byte[] readByteArray(long byteCount);

    BufferedDataSource peek();

    int select(OptionSet options);

    /**
     * Only some reads declare EOFException; readByte, readInt and others declare none, so whatever
     * they throw must be unchecked.
     */
    byte readByte();

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    void skip(long byteCount);

    boolean request(long byteCount);

    boolean rangeEquals(long offset, ByteStringMessage bytes);

    long readDecimalLong() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;
}
