// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra.utils;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {
    /** Writes a base64 preview into the app's files under the target's folder; the path, or null. */
    public static String savePreviewImage(Context context, String preview, String targetId) {
        if (preview == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(preview, Base64.DEFAULT);
            File dir = new File(context.getFilesDir(), "images/" + targetId);
            dir.mkdirs();
            File file = new File(dir, "preview_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return file.getAbsolutePath();
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
