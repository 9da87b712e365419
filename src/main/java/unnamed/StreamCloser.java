package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class StreamCloser {
  public static final Logger LOGGER = Logger.getLogger(StreamCloser.class.getName());

  /**
   * Closes the given {@link InputStream} stream, logging any {@code IOException} that's thrown rather than propagating it.
   * Does nothing if the stream is null.
   *
   * @param stream the stream to close, may be null
   */
  public static void closeQuietly(InputStream stream)  {
    if (stream == null) {
      return;
    }
    // Only IOException is caught; runtime exceptions from close still propagate.
    try {
      stream.close();
    }
    catch (IOException wrapperException) {
      // The record names Closeables.close as its source, even though it is logged through this
      // class's logger.
      LOGGER.logp(Level.WARNING, "com.google.common.io.Closeables", "close", "IOException thrown while closing Closeable.", wrapperException);
    }
  }
}
