/*
 * Opens one chunk file of a pack slice as an InputStream. It asks the store module for a file
 * descriptor and blocks until that task finishes. Every failure (a missing descriptor, a failed
 * task or an interrupt) becomes an ExtractorException tagged with the session id.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class ChunkStreamOpener {

    public final ProviderWrapper<StoreModule> chunkService;

    public ChunkStreamOpener(ProviderWrapper<StoreModule> chunkService) {
        this.chunkService = chunkService;
    }

    public final InputStream openChunk(int session, String packName, String sliceId, int chunkNumber) {

        Task2<ParcelFileDescriptor> fileTask =
                chunkService
                        .get()
                        .openChunkFileDescriptor(session, packName, sliceId, chunkNumber);
        try {
            // Blocks the calling thread until the task completes or fails. A failed task surfaces
            // as ExecutionException.
            ParcelFileDescriptor fileDescriptor = Tasks.await(fileTask);
            if (fileDescriptor == null || fileDescriptor.getFileDescriptor() == null) {
                throw new ExtractorException(
                        String.format(
                                "Corrupted ParcelFileDescriptor, session %s packName"
                                        + " %s sliceId %s, chunkNumber %s",
                                session, packName, sliceId, chunkNumber), session);
            }
            // Closing the returned stream also closes the descriptor, so the caller owns it and
            // must close it.
            return new ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor);
        } catch (ExecutionException e) {
            throw new ExtractorException(
                    String.format(
                            "Error opening chunk file, session %s packName %s "
                                    + "sliceId %s, chunkNumber %s",
                            session,
                            packName,
                            sliceId,
                            chunkNumber), e, session);
        } catch (InterruptedException e) {
            throw new ExtractorException(
                    "Extractor was interrupted while waiting for chunk file.",
                    e, session);
        }
    }
}
