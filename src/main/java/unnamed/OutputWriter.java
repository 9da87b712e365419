/*
 * Byte sink contract: write single bytes or whole streams, flush, close, and swap options.
 */
package unnamed;

import java.io.InputStream;

public interface OutputWriter {
   boolean isFinished();

   OutputWriter withOptions(StreamOptions newOptions);

   void writeByte(int b);

   void writeStream(InputStream inputStream);

   void flush();

   void close();
}
