/*
 * Holds a weak reference to a TextView and, when the observed lifecycle reaches ON_DESTROY, tears
 * down that view's progress-button state: it cancels animations, cleans up the drawable, removes
 * both attach listeners and drops the view's entry from the shared attached-views map.
 */
package com.ixrerex.android.gbt.widget.progressbutton;

import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

import unnamed.ButtonAnimations;
import unnamed.ButtonTextState;
import androidx.lifecycle.LifecycleObserver;

final class ProgressButtonHolder implements LifecycleObserver {
    public final WeakReference<TextView> textViewRef;

    public ProgressButtonHolder(final WeakReference<TextView> textViewRef) {
        this.textViewRef = textViewRef;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        final TextView it = this.textViewRef.get();
        // If the view has already been garbage-collected, there is nothing to clean up and the
        // call does nothing.
        if (it != null) {
            ButtonAnimations.cancelAnimations(it);
            ProgressButtonHelper.cleanUpDrawable(it);
            ProgressButtonHelper.removeTextAnimationAttachListener(it);
            ProgressButtonHelper.removeDrawableAttachListener(it);
            final ButtonTextState removed = ProgressButtonHelper.getAttachedViews().remove(it);
        }
    }
}
