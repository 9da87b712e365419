/*
 * Upload task that reads a whole file into memory, stores a thumbnail made from a bundled drawable
 * along with the PNG MIME type, and builds an UploadRequest from the upload parameters. The
 * constructor works in order: validate params, read the bytes, load the thumbnail, then create the
 * request, because initRequest passes the mimeType that loadThumbnail sets.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class UploadVoiceTask extends BaseTask
{
    public UploadParams params;

    public String mimeType;
    public String thumbnail;

    public UploadVoiceTask(UploadParams uploadParams, Integer taskId) throws InvalidParamsException
    {
        super(taskId);

        if (uploadParams == null) {
            throw new InvalidParamsException("Params is null");
        }

        this.params = uploadParams;

        File file = new File(params.getFilePath());
        // The buffer is sized from the file's length; a missing file reports 0 here and then fails
        // when the stream opens, landing in the catch below.
        int length = (int) file.length();
        byte[] bytes = new byte[length];

        try {
            //convert file into array of bytes
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));

            try {
                // Reads until the buffer is full; a file shorter than length fails the read.
                new DataInputStream(bis).readFully(bytes, 0, length);
            } finally {
                bis.close();
            }
            fileBytes = bytes;

        } catch (IOException e) {
            ErrorLogger.INSTANCE.error("UploadVoiceTask", ErrorCode.ERR_000000B2,
                    "UploadVoiceTask: cannot extract file byteArray. Aborting upload file", e);
            // Returning here skips loadThumbnail and initRequest, so a file that cannot be read
            // leaves the task without a request.
            return;
        }

        loadThumbnail();

        initRequest(null, uploadParams.getFilePath());
    }

    public void initRequest(String contentType, String fileName) {
        // Content type is passed as null and the file name is the full path from params.
        request = new UploadRequest(
                InfraProvider.getInstance().get(),
                params.getBrandId(),
                params.getTargetId(),
                params.getEventId(),
                contentType,
                fileName,
                params.getMessage(),
                params.getDomain(),
                mimeType);

        // Runs only after request has been assigned.
        onRequestCreated();
    }

    @Override
    public byte[] getData()
    {
        return fileBytes;
    }

    @Override
    public UploadParams getParams()
    {
        return params;
    }

    @Override
    public int getMaxRetries()
    {
        return params.getMaxRetries();
    }

    @Override
    public String getThumbnail()
    {
        return thumbnail;
    }

    public final void loadThumbnail() {
        thumbnail = com.evdedex.infra.utils.c_2.b(BitmapFactory.decodeResource(AppResources.getResources(), Drawables.lp_messaging_dummy_file_thumbnal));
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("png");
    }


}
