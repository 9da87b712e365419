/*
 * Builds a document upload task. The constructor reads the file behind the params' URI into
 * memory, copies it into a local directory and chooses a path. It then loads a placeholder
 * thumbnail and builds either a rich or a plain document request. loadThumbnail sets the thumbnail
 * and mimeType fields that both request builders pass on, so it must run before either of them.
 * The getters report the read bytes, the size from the params, the thumbnail and the params.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UploadDocumentTask extends BaseTask {

    public UploadDocumentParams params;

    public Context context;

    public String thumbnail;
    public String mimeType;


    public UploadDocumentTask(Context context, UploadDocumentParams params, Integer eventID, boolean isRichContentEnabled)
            throws InvalidParamsException {
        super(eventID);

        // Null params are rejected before any field is set, since every later step reads them.
        if (params == null) {
            throw new InvalidParamsException("Params is null");
        }

        this.context = context;
        this.params = params;

        // Runs first because the copy below is given the bytes it leaves in fileBytes.
        readFileBytes(params.getFileUri());

        String encodedFilePath = null;
        try {
            encodedFilePath = FileUtils.copyToLocalDirectory(this.params.getFileUri(), this.context, this.params.getFileExtension(), fileBytes);
        } catch (Exception e) {
            Logger.INSTANCE.e("UploadDocumentTask", ErrorCodes.ERR_000000B6, "Failed to copy file into app's local directory.", e);
        }

        // Whether the copy threw or returned null, the path supplied in the params is used
        // instead.
        if(null == encodedFilePath) {
            encodedFilePath = params.getFilePath();
        }

        loadThumbnail();

        if (isRichContentEnabled){
            createRichMessage(encodedFilePath);
        } else {
            createPlainMessage(encodedFilePath);
        }
    }

    /**
     * The rich request carries metadata and extras on top of the plain request's arguments; in
     * both builders prepareRequest is called right after request is set.
     */
    public final void createRichMessage(String encodedFilePath) {
        request = new ConsumerRichDocumentRequest(
                MessagingInfra.getInstance().getController(),
                params.getTargetId(),
                params.getFileExtension(),
                params.getMessage(),
                null,
                encodedFilePath,
                params.getFileName(),
                params.getDescription(),
                mimeType,
                params.getMetadata(),
                params.getExtras()
        );

        prepareRequest();
    }

    public final void createPlainMessage(String encodedFilePath) {
        request = new ConsumerDocumentRequest(
                MessagingInfra.getInstance().getController(),
                params.getTargetId(),
                params.getFileExtension(),
                params.getMessage(),
                null,
                encodedFilePath,
                params.getFileName(),
                params.getDescription(),
                mimeType
        );

        prepareRequest();
    }

    public final void readFileBytes(Uri uriFile) throws InvalidParamsException {
        try {
            int length = FileUtils.getFileSize(uriFile, this.context);
            // Sizes over 5,000,000 bytes are refused before any buffer is allocated; 5,000,001
            // fails, while 5,000,000 passes.
            if (length > 5000000L) {
                throw new InvalidParamsException("Unsupported file size");
            }
            byte[] byteArray = new byte[length];

            InputStream in = null;
            try {
            String scheme = uriFile.getScheme();
            // content URIs go through the ContentResolver; file URIs use their path; any other
            // scheme, or none, has its full string used as a file path.
            if (scheme != null && scheme.equals("content")) {
                in = this.context.getContentResolver().openInputStream(uriFile);
            } else {
                File file = new File("file".equals(scheme) ? uriFile.getPath() : uriFile.toString());
                in = new FileInputStream(file);
            }
            BufferedInputStream buf = new BufferedInputStream(in);
            int offset = 0;
            // read may return fewer bytes than asked, so it loops until the array is full; if the
            // stream ends early, the loop stops and the unread tail stays zero.
            while (offset < byteArray.length) {
                int read = buf.read(byteArray, offset, byteArray.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            buf.close();
            // fileBytes is set only after the read loop completes; an IOException leaves it
            // unchanged and is logged rather than thrown.
            fileBytes = byteArray;
            } finally {
                // Closes the underlying stream even when opening the buffer or reading throws.
                if (in != null) {
                    in.close();
                }
            }
        } catch (IOException e) {
            Logger.INSTANCE.e("UploadDocumentTask", ErrorCodes.ERR_000000B7, "Failed to generate document's byte array.", e);
        }
    }

    /**
     * The thumbnail always comes from the bundled placeholder drawable, not from the document; the
     * field holds whatever c_2.b returns for that bitmap.
     */
    public final void loadThumbnail() {
        Bitmap thumbnailBitmap =
                BitmapFactory.decodeResource(ResourcesProvider.getResources(), Drawables.lp_messaging_dummy_file_thumbnal);

        thumbnail = com.evdedex.infra.utils.c_2.b(thumbnailBitmap);
        // mimeType is the type MimeTypeMap gives for the png extension, whatever the uploaded file
        // is, and null if the map does not know that extension.
        String fileType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension("png");
        mimeType = fileType;
    }

    @Override
    public byte[] getBytes() {
        return fileBytes;
    }

    @Override
    public int getSize() {
        // The size comes from the params, not from the length of the bytes read.
        return params.getFileSize();
    }

    @Override
    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public UploadParams getParams() {
        return params;
    }
}
