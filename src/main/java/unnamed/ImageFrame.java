// Play services vision's Frame under the name Detector uses; hands on to it (FrameMetadata.normalize is Frame.Metadata's zzd).
package unnamed;

import com.google.android.gms.vision.Frame;

/** A camera frame for a Detector: the vision Frame and its metadata. */
public final class ImageFrame {
    public final Frame frame;

    public ImageFrame(Frame frame) {
        this.frame = frame;
    }

    public Frame.Metadata getMetadata() {
        return frame.getMetadata();
    }

    /** A copy of a frame's metadata that can be turned upright. */
    public static final class FrameMetadata extends Frame.Metadata {
        public FrameMetadata(Frame.Metadata metadata) {
            super(metadata);
        }

        /** Width and height as seen with the frame's rotation applied. */
        public void normalize() {
            zzd();
        }
    }
}
