/*
 * Passes each barcode the tracker reports as new to a listener, which is the Context given at
 * construction. A Context that does not implement BarcodeUpdateListener makes the constructor
 * throw IllegalStateException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.vision.barcode.Barcode;

public final class BarcodeProcessor extends ItemTracker<Barcode> {

    public BarcodeUpdateListener listener;

    public interface BarcodeUpdateListener {
        void onBarcodeDetected(Barcode barcode);
    }

    public BarcodeProcessor(Context context) {
        super();
        NullChecks.checkNotNullParameter(context, "context");
        if (context instanceof BarcodeUpdateListener) {
            this.listener = (BarcodeUpdateListener) context;
            return;
        }
        throw new IllegalStateException("Hosting activity must implement BarcodeUpdateListener");
    }

    @Override
    public void onNewItem(int id, Barcode barcode) {
        BarcodeUpdateListener barcodeUpdateListener = this.listener;
        NullChecks.checkNotNull(barcodeUpdateListener);
        barcodeUpdateListener.onBarcodeDetected(barcode);
    }
}
