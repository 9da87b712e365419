package unnamed

/** One piece of a file handed to the expense web app (base64 payload), as ChunkedFile cuts it. */
data class FileChunk(
    val index: Int,
    val totalSegments: Int,
    val mimeType: String,
    val payload: String,
    val encrypted: Boolean,
    val iv: String,
    val totalByteSize: Int
)
