/*
 * Combines Source and Resource with a method that opens an InputStream.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSource extends Source, Resource {
  InputStream openStream();
}
