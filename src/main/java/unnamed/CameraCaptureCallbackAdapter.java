package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Objects;

/**
 * Forwards camera2 capture callbacks to a CameraCaptureCallback. Results and failures are wrapped
 * in this library's types.
 */
public final class CameraCaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    public final CameraCaptureCallback callback;

    public CameraCaptureCallbackAdapter(
            CameraCaptureCallback cameraCaptureCallback) {
        // A null callback is rejected here rather than at the first capture event.
        Objects.requireNonNull(cameraCaptureCallback, "cameraCaptureCallback is null");

        this.callback = cameraCaptureCallback;
    }

    /**
     * This method is called when a capture request has completed successfully.
     *
     * @param session        The capture session that created the capture request.
     * @param request        The capture request that was completed.
     * @param totalCaptureResult The result of the capture request.
     */
    @Override
    public void onCaptureCompleted(CameraCaptureSession session,
                                   CaptureRequest request,
                                   TotalCaptureResult totalCaptureResult) {
        super.onCaptureCompleted(session, request, totalCaptureResult);
        TagBundle tagBundle;
        Object tag = request.getTag();
        // An untagged request gets an empty bundle, so the callback always receives a TagBundle. A
        // tag of any other type fails checkArgument.
        if (tag != null) {
            Preconditions.checkArgument(tag instanceof TagBundle,
                    "The tagBundle object from the CaptureResult is not a TagBundle object.");
            tagBundle = (TagBundle) tag;
        } else {
            tagBundle = TagBundle.emptyBundle();
        }
        callback.onCaptureCompleted(new Camera2CameraCaptureResult(tagBundle, totalCaptureResult));
    }

    /**
     * This method is called when a capture request has failed.
     *
     * @param session        The capture session that created the capture request.
     * @param request        The capture request that failed.
     * @param failure The reason why the capture request failed.
     */
    @Override
    public void onCaptureFailed(CameraCaptureSession session,
                                CaptureRequest request, CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);
        // Every failure is reported with Reason.ERROR. The CaptureFailure details are not passed
        // on.
        CameraCaptureFailure cameraCaptureFailure = new CameraCaptureFailure(
                CameraCaptureFailure.Reason.ERROR);
        callback.onCaptureFailed(cameraCaptureFailure);
    }
}
