package unnamed;

import android.util.SparseArray;

/** Base class for detectors that find items in a frame and hand the results to a processor.
 * Subclasses need to implement the {@link Detector#detectObjects(ImageFrame) detectObjects}
 * method to define the type of detector and the data type of the results. */
public abstract class Detector<T> {

    public final Object lock = new Object();

    public Detector.Processor<T> processor;

    /** Detects objects in the supplied frame. */
    public void detect(ImageFrame frame) {

        ImageFrame.FrameMetadata frameMetadata = new ImageFrame.FrameMetadata(frame.getMetadata());
        frameMetadata.normalize();
        SparseArray<T> results = detectObjects(frame);

        boolean hasTrackingIds = isTracking();
        Detections<T> resultsObject = new Detections<>(results, frameMetadata, hasTrackingIds);

        synchronized (lock) {
            if (processor != null) {
                processor.receive(resultsObject);
            } else {
                throw new IllegalStateException(
                        "Detector processor must first be set with setProcessor in order to receive detection"
                                + " results.");
            }
        }
    }

    /** Processes the frame with the underlying detector. */
    public abstract SparseArray<T> detectObjects(ImageFrame frame);

    /** Whether or not the detector should return tracking IDs for each item. */
    public abstract boolean isTracking();

    /** Releases the underlying resources that are held by the detector. */
    public void release() {
        synchronized (lock) {
            if (processor != null) {
                processor.release();
                processor = null;
            }
        }
    }

    /** Results returned by a detector for a frame of data. */
    public static class Detections<T> {
        public final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> items, ImageFrame.FrameMetadata metadata, boolean isTracking) {
            detectedItems = items;
        }

        /** Returns the {@link SparseArray} holding the detected items. */
        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }

    /**
     * Detection processing is done through a processor, which is attached to the detector
     * through {@link Detector#setProcessor(Detector.Processor)}.
     */
    public interface Processor<T> {
        /** Receives the detection results for a frame. */
        void receive(Detector.Detections<T> detections);

        /** Releases the underlying receiver. */
        void release();
    }

    /** Sets the global detection processor for the detector. */
    public void setProcessor(Detector.Processor<T> newProcessor) {
        synchronized (lock) {
            if (processor != null) {
                processor.release();
            }
            processor = newProcessor;
        }
    }
}
