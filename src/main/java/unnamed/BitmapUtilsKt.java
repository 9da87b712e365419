/*
 * Bitmap helpers that render a drawable resource into a map marker descriptor, decode an image
 * from a file descriptor scaled down toward a requested size, encode bitmaps or files as Base64,
 * and write a bitmap as a JPEG file. decodeSampledBitmap reads the image bounds first, asks
 * calculateInSampleSize for a power-of-two factor, and then decodes the pixels. The $default
 * variant fills omitted sizes with 0, which means full size. Both JPEG paths compress at quality
 * 50.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtilsKt {
    public static final BitmapDescriptor loadDrawableAsBitmap(Context context, int drawableId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        BitmapDescriptor imageBitmap = null;

        // A missing drawable gives null. A drawable with no intrinsic size reports -1, and
        // createBitmap rejects that.
        if (drawable != null) {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw; drawable bounds start out empty, so nothing would be
            // painted.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            imageBitmap = BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return imageBitmap;
    }

    public static final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        Intrinsics.checkNotNullParameter(options, "options");

        int halfHeight, halfWidth;

        // Raw height and width of image
        Pair<Integer, Integer> pair = Pair3.to(options.outHeight, options.outWidth);
        int raw_height =  pair.component1();
        int raw_width =  pair.component2();

        // Stays 1 when the image already fits within both requested limits, which means no
        // downsampling.
        int inSampleSize = 1;

        if (raw_height > reqHeight || raw_width > reqWidth) {
            // Example: a 4000x3000 image with a 1000x750 request gives halves of 2000x1500. The
            // loop doubles to 2 (1500>=750, 2000>=1000), then to 4 (750>=750, 1000>=1000), and
            // stops at 375<750, so the result is 4 and the decode is 1000x750.
            halfHeight = raw_height / 2;
            halfWidth = raw_width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // halved height and width at least the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * A set bit 2 in i marks reqWidth as omitted and a set bit 4 marks reqHeight. An omitted size
     * becomes 0, which decodeSampledBitmap replaces with the image's own dimension.
     */
    public static Bitmap decodeSampledBitmap$default(FileDescriptor fd, int reqWidth, int reqHeight, int i, Object obj) {
        if ((i & 2) != 0) {
            reqWidth = 0;
        }
        if ((i & 4) != 0) {
            reqHeight = 0;
        }
        return decodeSampledBitmap(fd, reqWidth, reqHeight);
    }

    public static final Bitmap decodeSampledBitmap(FileDescriptor fd, int reqWidth, int reqHeight) {
        Intrinsics.checkNotNullParameter(fd, "fd");

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // In this bounds-only pass the decoder fills outWidth and outHeight without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fd, null, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(
                options,
                reqWidth <= 0 ? options.outWidth : reqWidth,
                reqHeight <= 0 ? options.outHeight : reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        // The second pass reuses the same options, so inJustDecodeBounds has to be cleared first.
        // A size of 0 or less was replaced by the image's own dimension, which yields an
        // inSampleSize of 1.
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fd, null, options);
        // If the decode returns null, this check throws instead of handing null to the caller.
        Intrinsics.checkNotNullExpressionValue(bitmap, "BitmapFactory.Options().\u2026iptor(fd, null, this)\n  }");
        return bitmap;
    }

    public static final String toBase64String(Bitmap $this$toBase64String) {
        Intrinsics.checkNotNullParameter($this$toBase64String, "$this$toBase64String");
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so any transparency is lost.
        $this$toBase64String.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOS);
        // NO_WRAP keeps the output free of newline characters.
        String encodedBase64String = Base64.encodeToString(byteArrayOS.toByteArray(), Base64.NO_WRAP);
        Intrinsics.checkNotNullExpressionValue(encodedBase64String, "encodeToString(byteArray, Base64.NO_WRAP)");

        return encodedBase64String;
    }

    public static final String fileToBase64String(File $this$toBase64String) {
        Intrinsics.checkNotNullParameter($this$toBase64String, "$this$toBase64String");
        String encoded = "";
        try {
            // The whole file is read into one array sized from its length. readFully throws
            // EOFException if fewer bytes arrive, and the catch below handles that.
            int size = (int) $this$toBase64String.length();
            byte[] bytes = new byte[size];
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream($this$toBase64String));
            try {
                new DataInputStream(buf).readFully(bytes, 0, bytes.length);
            } finally {
                buf.close();
            }

            encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
            Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(bytes, Base64.NO_WRAP)");
        } catch (IOException e) {
            // an unreadable file yields an empty string
        }
        return encoded;
    }

    public static final void writeToFile(Bitmap $this$writeToFile, File file) {
        try {
            Intrinsics.checkNotNullParameter($this$writeToFile, "$this$writeToFile");
            Intrinsics.checkNotNullParameter(file, "file");

            // Missing parent directories are created first. If mkdirs fails, the write stops with
            // IllegalStateException.
            File parentDir = file.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                if (!parentDir.mkdirs()) {
                    throw new IllegalStateException("Couldn't create directory: " + parentDir);
                }
            }

            // The result of createNewFile is ignored; FileOutputStream truncates an existing file
            // anyway.
            file.createNewFile();

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            $this$writeToFile.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
            byte[] byteArray = bytes.toByteArray();

            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(byteArray);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, a checked IOException included, even
            // though the method declares no exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw.
        // The cast is erased at run time.
        throw (T) thrown;
    }
}
