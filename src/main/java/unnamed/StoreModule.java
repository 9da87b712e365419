// Play Core asset pack service: opens one chunk file of a pack slice
package unnamed;

import android.os.ParcelFileDescriptor;

public interface StoreModule {
  Task2<ParcelFileDescriptor> openChunkFileDescriptor(int sessionId, String packName, String sliceId, int chunkNumber);
}
