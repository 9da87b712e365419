// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** A file a message carries: the saved preview, its type, the local copy once downloaded, its server path. */
public class FileMessage {
    public final String preview;
    public final String fileType;
    public String localUrl;
    public final String swiftUri;
    public final long relatedMessageRowId;
    public long fileRowId = -1L;

    public FileMessage(String preview, String fileType, String localUrl, String swiftUri, long relatedMessageRowId) {
        this.preview = preview;
        this.fileType = fileType;
        this.localUrl = localUrl;
        this.swiftUri = swiftUri;
        this.relatedMessageRowId = relatedMessageRowId;
    }

    public String getPreview() { return preview; }
    public String getFileType() { return fileType; }
    public String getLocalUrl() { return localUrl; }
    public String getSwiftUri() { return swiftUri; }
    public String getRelativePath() { return swiftUri; }
    public long getFileRowId() { return fileRowId; }
}
