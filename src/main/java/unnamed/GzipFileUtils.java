/*
 * Writes streams to gzip-compressed files: writeEntries opens each entry's stream, resolves its
 * name under a target directory, and passes it to writeGzip only when the canonical path stays
 * inside that directory.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

public class GzipFileUtils {

  public static void writeGzip(InputStream in, File file) throws IOException {
    if (in == null) {
      return;
    }
    byte[] buf = new byte[8192];
    int read;
    GZIPOutputStream out = null;
    try {
      out = new GZIPOutputStream(new FileOutputStream(file));
      while ((read = in.read(buf)) > 0) {
        out.write(buf, 0, read);
      }
      // finish writes the gzip trailer before closeQuietly runs, so an error there surfaces as an
      // IOException instead of being swallowed.
      out.finish();
    }
    finally {
      IoUtils.closeQuietly(out);
    }
  }

  public static void writeEntries(File target, List<StreamEntry> entries) {
    for (StreamEntry entry : entries) {
      InputStream in = null;
      try {
        in = entry.openStream();
        if (in != null) {
          File file = new File(target, entry.getName());
          // A name such as ../x resolves outside target and is skipped without writing; a null
          // stream is skipped as well.
          if (isWithin(target, file)) {
            writeGzip(in, file);
          }
        }
      }
      catch (IOException e) {
        // A failed entry is skipped.
      }
      finally {
        IoUtils.closeQuietly(in);
      }
    }
  }

  private static boolean isWithin(File base, File file) throws IOException {
    // Resolving base/. and adding a trailing separator makes a sibling such as /data/outX fail the
    // prefix test for base /data/out.
    String basePath = new File(base, ".").getCanonicalPath();
    if (!basePath.endsWith(File.separator)) {
      basePath = basePath + File.separator;
    }
    return file.getCanonicalPath().startsWith(basePath);
  }

}
