/*
 * Shows a camera preview in a SurfaceView, covered by a black placeholder until 500 ms after the
 * source is handed the surface. start stores the source and marks a start as pending. startIfReady
 * acts only once the surface also exists, so whichever of start, surfaceCreated or onLayout comes
 * last does the work. startPending and surfaceActive are the shared state that gates this.
 * onLayout sizes both children to the view's width and to a height scaled from the source's
 * preview size.
 */
package com.ixrerex.android.gbt.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.images.Size;
import com.ixrerex.android.gbt.prod.R;

import java.io.IOException;

import unnamed.ErrorLogger;
import unnamed.h00;
import kotlin.jvm.internal.Intrinsics;

public final class CameraSourcePreview extends ViewGroup {
    public final Context context;
    public final View placeholderView;
    /**
     * Set by start with a non-null source, and cleared once startIfReady has handed the source the
     * surface.
     */
    public boolean startPending;
    /**
     * True between surfaceCreated and surfaceDestroyed; a pending start waits while it is false.
     */
    public boolean surfaceActive;
    public final SurfaceView surfaceView;
    public h00 cameraSource;

    public CameraSourcePreview(Context linkedContext, AttributeSet attrs) {
        super(linkedContext, attrs);
        Intrinsics.checkNotNullParameter(linkedContext, "linkedContext");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.context = linkedContext;
        startPending = false;
        surfaceActive = false;

        placeholderView = new View(linkedContext, attrs);
        placeholderView.setBackground(ContextCompat.getDrawable(linkedContext, R.color.black));
        placeholderView.setVisibility(View.VISIBLE);

        surfaceView = new SurfaceView(linkedContext);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
        // Added after the surface, so it is drawn above it until startIfReady hides it.
        addView(placeholderView);
    }

    public final boolean isPortraitMode() {
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "linkedContext.resources");
        int orientation = resources.getConfiguration().orientation;
        // In Configuration, 2 is landscape and 1 is portrait. Anything else, such as undefined, is
        // logged and treated as landscape.
        if (orientation == 2) {
            return false;
        } else if (orientation == 1) {
            return true;
        } else {
            ErrorLogger.log("isPortraitMode returning false by default");
            return false;
        }
    }

    public final void release() {
        h00 source = cameraSource;
        if (source != null) {
            if (source != null) {
                source.b();
            }
            // Clearing the field makes later layouts fall back to the 320 by 240 default and
            // leaves nothing for startIfReady to start.
            cameraSource = null;
        }

    }

    public final void start(h00 cameraSource) throws IOException {
        // A null source calls stop on the current one before the field is overwritten, and no
        // start is attempted.
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        if (this.cameraSource != null) {
            startPending = true;
            // If the surface does not exist yet, this does nothing, and the start waits for
            // surfaceCreated or the next layout.
            startIfReady();
        }

    }

    public final void startIfReady() throws IOException {
        try {
            if (startPending && surfaceActive) {
                h00 source = cameraSource;
                if (source != null) {
                    source.c(surfaceView.getHolder());
                }
                postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        placeholderView.setVisibility(View.GONE);
                    }
                }, 500L);
                // Cleared only after c() returns, so a throw leaves the start pending, and the
                // next surfaceCreated or layout retries it.
                startPending = false;
            }
        } catch (SecurityException e) {
            ErrorLogger.error("Do not have permission to start the camera: " + e);
            throw e;
        } catch (IOException e) {
            ErrorLogger.error("Could not start camera source: " + e);
            throw e;
        } catch (RuntimeException e) {
            ErrorLogger.error("Camera service not available");
            throw e;
        } catch (Exception e) {
            ErrorLogger.error("Camera service not available");
            throw e;
        }

    }

    public final void stop() {
        h00 source = cameraSource;
        // Unlike release, keeps cameraSource, so the same source still drives layout sizing.
        if(source != null) {
            if (source != null) {
                source.d();
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,int bottom) {
        h00 source;
        int previewHeight;
        int previewWidth;
        if (cameraSource != null) {
            source = cameraSource;
            Size size = null;
            if (source != null) {
                size = source.a();
            }

            if (size != null) {
                previewWidth = size.getWidth();
                previewHeight = size.getHeight();
            } else {
                previewWidth = 320;
                previewHeight = 240;
            }
        } else {
            previewWidth = 320;
            previewHeight = 240;
        }

        // The preview sizes are swapped in landscape but not in portrait. Example: a 1080 px wide
        // view in portrait with the 320 by 240 default gives 1080 / 240 * 320 = 1440 px tall.
        // Landscape swaps to 240 by 320, giving 1080 / 320 * 240 = 810.
        if (!isPortraitMode()) {
            int temp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = temp;
        }

        int viewWidth = right - left;
        float viewHeight = (float)viewWidth / (float)previewHeight * (float)previewWidth;
        int childCount = getChildCount();

        for(int i = 0; i < childCount; ++i) {
            // Each child, surface and placeholder, gets the same box from the top-left corner; the
            // float height is truncated to int.
            getChildAt(i).layout(0, 0, viewWidth, (int)viewHeight);
        }


        // Here exceptions are only logged, because onLayout cannot declare the checked
        // IOException.
        try {
            startIfReady();
        } catch (SecurityException e) {
            ErrorLogger.error("Do not have permission to start the camera: " + e);
        } catch (IOException e) {
            ErrorLogger.error("Could not start camera source: " + e);
        } catch (RuntimeException e) {
            ErrorLogger.error("Camera service not available");
        } catch (Exception e) {
            ErrorLogger.error("Camera service not available");
        }

    }

    public final class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            Intrinsics.checkNotNullParameter(surface, "surface");
            // Set before the retry, so that startIfReady sees the new surface.
            surfaceActive = true;
            try {
                startIfReady();
            } catch (SecurityException e) {
                ErrorLogger.error("Do not have permission to start the camera: " + e);
            } catch (IOException e) {
                ErrorLogger.error("Could not start camera source: " + e);
            } catch (RuntimeException e) {
                ErrorLogger.error("Camera service not available");
            } catch (Exception e) {
                ErrorLogger.error("Camera service not available");
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            Intrinsics.checkNotNullParameter(surface, "surface");
            // Later starts wait for a new surface; a source already running is not touched here.
            surfaceActive = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Intrinsics.checkNotNullParameter(holder, "holder");
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
