/*
 * Saves downloaded bytes as a document file under the app's files directory. The DownloadTask hook
 * saveAndGetPath hands the bytes to saveByteArrayToDisk. That method finds or creates the folder
 * named by documents/ plus the request's folder name, names the file from the current timestamp
 * and the FileType extension, writes the bytes, and returns the absolute path, or null if writing
 * fails. Folder name and file type are fixed when the task is built.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownloadDocumentTask extends DownloadTask {
    public File filesDir;
    public static String documentsDir = "documents/";
    public FileType fileType;
    public String folderName;

    public DownloadDocumentTask(DownloadRequest request, FileType fileType) {
        super(request);
        this.fileType = fileType;
        // The root comes from getFilesDir() on the object returned by k(), and is captured once at
        // construction.
        this.filesDir = com.evdedex.infra.a_2.instance.k().getFilesDir();
        this.folderName = request.getFolderName();
    }

    @Override
    public String saveAndGetPath(byte[] bytes) {
        return saveByteArrayToDisk(bytes);
    }

    /**
     * Any type other than DOCX, PPTX or XLSX falls through to .pdf. A null type throws
     * NullPointerException at the switch.
     */
    public final String buildFileName(FileType fileType) {
        switch (fileType) {
            case DOCX:
                return TimeUtils.currentTimestamp() + ".docx";
            case PPTX:
                return TimeUtils.currentTimestamp() + ".pptx";
            case XLSX:
                return TimeUtils.currentTimestamp() + ".xlsx";
            default:
                return TimeUtils.currentTimestamp() + ".pdf";
        }
    }

    // Returns the folder for downloaded documents, or null if it could not be created
    public final String getDocumentsFolder() {
        // documentsDir already ends in a slash, so the joined path holds a doubled separator,
        // which File normalises.
        File file = new File(filesDir + "/" + documentsDir + "/" + folderName);
        // exists() is checked first because mkdirs() returns false when the folder already exists,
        // and that case must not count as a failure.
        if (!file.exists() && !file.mkdirs()) {
            Logger.instance.error("DownloadDocumentTask", ErrorCode.ERR_000000B5, "getDocumentsFolder: /documents folder could not be created");
            return null;
        }

        return file.getPath();
    }

    public final String saveByteArrayToDisk(byte[] data) {
        File file = new File(getDocumentsFolder(), buildFileName(fileType));

        Logger.instance.debug("DownloadDocumentTask", "saveByteArrayToDisk: filePath: " + file.getAbsolutePath());

        // Try-with-resources closes the stream. A failure to open, write or close is logged with
        // its own error code and returns null instead of a path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (FileNotFoundException error) {
            Logger.instance.error("DownloadDocumentTask", ErrorCode.ERR_000000B3, "saveByteArrayToDisk: File not found", error);
            return null;
        } catch (IOException error) {
            Logger.instance.error("DownloadDocumentTask", ErrorCode.ERR_000000B4, "saveByteArrayToDisk: IOException", error);
            return null;
        }

        Logger.instance.debug("DownloadDocumentTask", "saveByteArrayToDisk: file absolute path: " + file.getAbsolutePath());
        return file.getAbsolutePath();
    }
}
