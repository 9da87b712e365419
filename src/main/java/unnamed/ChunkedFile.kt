package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import com.ixrerex.android.gbt.AmexGbtApplication
import java.io.File
import java.util.UUID

/**
 * Each chunk this file produces carries the encrypted flag passed in here.
 */
internal class ChunkedFile(
    pathName: String,
    private val encrypted: Boolean) : File(pathName) {

    /**
     * Splits the encoded string into chunks of 1,900,000 characters each.
     */
    fun splitIntoChunks(encodedFileString: String): MutableList<FileChunk> {
        // The size is the raw byte count of the file on disk, not the length of the encoded
        // string. The whole file is read into memory to get it.
        val fileSize = readBytes().size
        val dataList = mutableListOf<FileChunk>()
        // For example, 4,000,000 characters give three chunks of 1,900,000, 1,900,000 and 200,000.
        // An empty string gives no chunks and an empty list.
        val chunks = encodedFileString.chunked(1900000)
        val totalNumberOfChunks = chunks.size


        for(currentChunkNumber in chunks.indices) {

            val chunkOfString = chunks[currentChunkNumber]

            // Every chunk gets its own random UUID string as iv. The MIME type is looked up again
            // for each chunk.
            val fileChunk = FileChunk(
                    index = currentChunkNumber,
                    totalSegments = totalNumberOfChunks,
                    mimeType = getMimeType() ?: "UNKNOWN",
                    payload = chunkOfString,
                    encrypted = encrypted,
                    iv = UUID.randomUUID().toString(),
                    totalByteSize = fileSize
            )

            dataList.add(fileChunk)

        }
        return dataList
    }

    /**
     * Returns null when the type cannot be found, and splitIntoChunks then uses "UNKNOWN".
     */
    fun getMimeType(): String? {
        val extension: String?
        val uri = Uri.fromFile(this)
        extension = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val mime = AmexGbtApplication.applicationContext().contentResolver
            mime.getType(Uri.fromFile(this))
        } else {
            //If scheme is a File
            //Uri.fromFile encodes white spaces and other special characters, so the extension can be read from such file names.
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(this).toString())

            //Look up the MIME type from the extension (without . in front)
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase())
        }
        return extension
    }

}
