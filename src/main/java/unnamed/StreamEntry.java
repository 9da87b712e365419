package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** A named entry whose content GzipFileUtils writes out. */
public interface StreamEntry {
    InputStream openStream() throws IOException;

    String getName();
}
