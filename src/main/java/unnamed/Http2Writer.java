/*
 * Declares frame-writing operations for HTTP/2 using OkHttp's Header and Settings types, with an
 * okio Buffer as the data source. Each write may throw IOException, and close releases the writer.
 * HTTP/2 requires the connection preface before any other frame.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Settings;
import okio.Buffer;

public interface Http2Writer extends Closeable {
  
  void connectionPreface() throws IOException;
  
  void ackSettings(Settings settings) throws IOException;
  
  void rstStream(int streamId, ErrorCode errorCode) throws IOException;
  
  void data(boolean outFinished, int streamId, Buffer source, int byteCount)
      throws IOException;
  
  void settings(Settings settings) throws IOException;
  /**
   * The two ints together form the eight-byte ping payload.
   */
  void ping(boolean ack, int payload1, int payload2) throws IOException;
  void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData) throws IOException;
  /**
   * In HTTP/2, stream ID 0 applies the increment to the whole connection.
   */
  void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;
  void flush() throws IOException;

  int maxDataLength();
  
  void headers(boolean outFinished, boolean reply,
                        int streamId, int associatedStreamId, List<Header> headerBlock)
          throws IOException;
}
