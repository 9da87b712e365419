/*
 * Swaps a button's text for an animated drawable and back, keeping each button's state in one
 * static weak-keyed map. bindProgressButton records the button's current text and adds a lifecycle
 * observer that holds the button only weakly; the three other bind names call it. showDrawable
 * clears any earlier drawable and attach listener before installing the new one. hideDrawable
 * undoes the drawable side and sets the given text. stateOf creates state for a button that was
 * never bound.
 */
package com.ixrerex.android.gbt.widget.progressbutton;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.ButtonTextState;

/**
 * Binds a button to its owner's lifecycle so that a progress spinner shown on it (see
 * unnamed/ProgressButtonExtensions.kt) is torn down with the screen. Each screen calls the bind
 * under its own name.
 */
public final class ProgressButtonHelper {
    private static final Map<TextView, ButtonTextState> attachedViews = new WeakHashMap<>();

    private ProgressButtonHelper() {
    }

    /**
     * Returns the live map itself, so callers see and change the same entries.
     */
    public static Map<TextView, ButtonTextState> getAttachedViews() {
        return attachedViews;
    }

    public static void bindProgressButton(LifecycleOwner owner, TextView button) {
        // A repeated bind replaces the button's stored state with a fresh one holding its current
        // text.
        attachedViews.put(button, new ButtonTextState(button.getText()));
        owner.getLifecycle().addObserver(new ProgressButtonHolder(new WeakReference<>(button)));
    }

    public static void bindButton(LifecycleOwner owner, TextView button) {
        bindProgressButton(owner, button);
    }

    public static void attach(LifecycleOwner owner, TextView button) {
        bindProgressButton(owner, button);
    }

    public static void bind(LifecycleOwner owner, TextView button) {
        bindProgressButton(owner, button);
    }

    /** Stops and drops the spinner drawable the button shows, if any. */
    public static void cleanUpDrawable(TextView button) {
        ButtonTextState state = attachedViews.get(button);
        // Stopping the animation and clearing the callback stop the drawable from invalidating the
        // button or posting frames to it; a button with no state or no drawable is left alone.
        if (state != null && state.drawable != null) {
            if (state.drawable instanceof Animatable) {
                ((Animatable) state.drawable).stop();
            }
            state.drawable.setCallback(null);
            state.drawable = null;
        }
    }

    public static void removeTextAnimationAttachListener(TextView button) {
        ButtonTextState state = attachedViews.get(button);
        if (state != null && state.textAttachListener != null) {
            button.removeOnAttachStateChangeListener(state.textAttachListener);
            state.textAttachListener = null;
        }
    }

    public static void removeDrawableAttachListener(TextView button) {
        ButtonTextState state = attachedViews.get(button);
        if (state != null && state.drawableAttachListener != null) {
            button.removeOnAttachStateChangeListener(state.drawableAttachListener);
            state.drawableAttachListener = null;
        }
    }

    /** The state kept for a button; a button no screen bound gets one now. */
    public static ButtonTextState stateOf(TextView button) {
        ButtonTextState state = attachedViews.get(button);
        if (state == null) {
            state = new ButtonTextState(button.getText());
            attachedViews.put(button, state);
        }
        return state;
    }

    /** Shows drawable spinning in place of the button's text, restarted when the view is re-attached. */
    public static void showDrawable(TextView button, Drawable drawable) {
        // Clearing first keeps one drawable and one attach listener per button even when
        // showDrawable runs twice in a row.
        cleanUpDrawable(button);
        removeDrawableAttachListener(button);
        ButtonTextState state = stateOf(button);
        state.drawable = drawable;
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to its
        // intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                button.invalidate();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                // when is an uptimeMillis time, so it is turned into a delay: a frame due at now +
                // 16 ms is posted 16 ms from now.
                button.postDelayed(what, when - android.os.SystemClock.uptimeMillis());
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                button.removeCallbacks(what);
            }
        });
        state.drawableAttachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (drawable instanceof Animatable) ((Animatable) drawable).start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (drawable instanceof Animatable) ((Animatable) drawable).stop();
            }
        };
        button.addOnAttachStateChangeListener(state.drawableAttachListener);
        // The text is emptied so only the drawable shows; it comes back only through
        // hideDrawable's argument.
        button.setText("");
        button.setCompoundDrawables(drawable, null, null, null);
        if (drawable instanceof Animatable) ((Animatable) drawable).start();
    }

    /** Takes the spinner off and shows text on the button. */
    public static void hideDrawable(TextView button, CharSequence text) {
        cleanUpDrawable(button);
        removeDrawableAttachListener(button);
        button.setCompoundDrawables(null, null, null, null);
        button.setText(text);
    }
}
