// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** A file message's content: its type, where it is kept on the server and a small preview (base64). */
public class FileInfo extends ContentMessage {
    public final String caption;
    public final String fileType;
    public final String relativePath;
    public final String preview;

    public FileInfo(String caption, String fileType, String relativePath, String preview) {
        this.caption = caption;
        this.fileType = fileType;
        this.relativePath = relativePath;
        this.preview = preview;
    }

    @Override
    public String getText() {
        return caption;
    }

    @Override
    public ContentType getType() {
        return ContentType.FILE;
    }

    public String getPreview() {
        return preview;
    }

    public String getFileType() {
        return fileType;
    }

    public String getRelativePath() {
        return relativePath;
    }
}
