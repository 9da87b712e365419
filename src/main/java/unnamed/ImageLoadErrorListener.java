/*
 * Turns Picasso image load failures into render-error reports. An IOException whose message
 * contains "Failed to decode" is reported as an unsupported image format, and any other failure as
 * an unspecified render error.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public class ImageLoadErrorListener implements com.squareup.picasso.Picasso.Listener {
  public ImageCallback imageCallback;
  public com.google.firebase.inappmessaging.e_2 errorReporter;

  @Override
  public void onImageLoadFailed(com.squareup.picasso.Picasso picasso,
      Uri uri, Exception exception) {

    // Nothing is reported until both public fields have been set.
    if (imageCallback != null && errorReporter != null) {
      if (exception instanceof IOException
          && exception.getLocalizedMessage().contains("Failed to decode")) {
        errorReporter.b(com.google.firebase.inappmessaging.e_2.b_2.IMAGE_UNSUPPORTED_FORMAT);
      } else {
        errorReporter.b(com.google.firebase.inappmessaging.e_2.b_2.UNSPECIFIED_RENDER_ERROR);
      }
    }
  }

}
