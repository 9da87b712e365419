/*
 * Hosts a component that loads later and forwards fragment-style lifecycle calls to it, queueing
 * calls that arrive before the component exists. Each deferred call goes through runWhenReady,
 * which appends a Callback to pendingCallbacks, merges any saved Bundle into savedState and asks
 * the subclass's loadContent to load, passing stateListener. Once a component is set, later
 * lifecycle calls go straight to it. While it is missing, onPause and onDestroy trim queued
 * callbacks by state instead, and onSaveInstanceState hands back the merged savedState. If no
 * component exists by the end of onCreateView, the returned frame shows a Google Play services
 * availability error.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.GoogleApiAvailability;

import java.util.LinkedList;

public abstract class ComponentHost<T extends Component> {

    /**
     * Thresholds passed to popPendingAbove; a Callback's getState value is compared against them.
     */
    private static final int STATE_STATE_SAVED = 1;
    private static final int STATE_DESTROYED = 4;
    private static final int STATE_STARTED = 5;

    public T component;
    public LinkedList<Callback> pendingCallbacks;
    public Bundle savedState;

    /**
     * Passed to every loadContent call and constructed with this host.
     */
    public final StateListener<T> stateListener = new ComponentCreatedListener(this);

    /**
     * These static accessors let code outside the class write or read the host's fields directly;
     * setComponent returns the component it stored.
     */
    public static Component setComponent(ComponentHost host, Component component) {
        host.component = component;
        return component;
    }

    /**
     * Ignores the bundle argument: it always clears savedState and returns null.
     */
    public static Bundle clearSavedState(ComponentHost host, Bundle bundle) {
        host.savedState = null;
        return null;
    }

    public static LinkedList getPendingCallbacks(ComponentHost host) {
        return host.pendingCallbacks;
    }

    public static Component componentOf(ComponentHost host) {
        return host.component;
    }

    public T getComponent() {
        return component;
    }

    /**
     * Shows an error layout when there was a problem initialising the fragment.
     */
    public void showErrorInLayout(FrameLayout container) {
        addErrorViews(container);
    }

    /**
     * Adds the Google Play services error message to the container, together with a button
     * that opens the error resolution when one is available.
     */
    public static void addErrorViews(final FrameLayout container) {
        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        final Context context = container.getContext();
        // This one availability result selects the message, the button text and whether a
        // resolution intent exists.
        final int result = googleAPI.isGooglePlayServicesAvailable(context);
        final String message = GooglePlayErrorStrings.getErrorMessage(context, result);
        final String actionButtonText = GooglePlayErrorStrings.getErrorButtonText(context, result);

        // Add a linearlayout to the container to hold the error message and the button if one is needed.
        final LinearLayout linearLayout = new LinearLayout(container.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        container.addView(linearLayout);

        final TextView errorTextView = new TextView(container.getContext());
        errorTextView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        errorTextView.setText(message);
        linearLayout.addView(errorTextView);

        // Check if the error resolution intent is available. If it is then we can add a button to open it
        final Intent errorResolutionIntent = googleAPI.getErrorResolutionIntent(context, result, null);
        // The button is added only when a resolution intent exists for this result; otherwise only
        // the message shows.
        if (errorResolutionIntent != null) {
            final Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            button.setText(actionButtonText);
            linearLayout.addView(button);

            button.setOnClickListener(view -> {
                // If no activity can handle the intent, the exception is swallowed and the click
                // does nothing.
                try {
                    context.startActivity(errorResolutionIntent);
                } catch (ActivityNotFoundException ignored) {
                }
            });
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        runWhenReady(savedInstanceState, new CreateCallback(this, savedInstanceState));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        // If the component already exists, the callback runs now. Otherwise loading is requested,
        // and if it does not set the component synchronously, the error views are added to this
        // same frame.
        runWhenReady(savedInstanceState, new CreateViewCallback(this, layout, inflater, container, savedInstanceState));
        if (component == null) {
            showErrorInLayout(layout);
        }
        return layout;
    }

    public void onPause() {
        if (component != null) {
            component.onPause();
        } else {
            // Example: onStart then onResume leave states [..., 5, 2] at the tail; this pops 2,
            // then 5, and keeps popping while the last state is at least 1.
            popPendingAbove(STATE_STATE_SAVED);
        }
    }

    public void onResume() {
        if (component != null) {
            component.onResume();
        } else {
            // Queued with state 2, so a later onPause (threshold 1) removes it but onDestroy
            // (threshold 4) does not.
            runWhenReady(null, new Callback() {
                @Override
                public void onReady(Component c) {
                    c.onResume();
                }

                @Override
                public int getState() {
                    return 2;
                }
            });
        }
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState, Bundle savedInstanceState1) {
        runWhenReady(savedInstanceState1, new ActivityCreatedCallback(this, activity, savedInstanceState, savedInstanceState1));
    }

    public void onLowMemory() {
        // Low-memory calls are not queued; they are dropped while no component exists.
        if (component != null) {
            component.onLowMemory();
        }
    }

    public void onStart() {
        if (component != null) {
            component.onStart();
        } else {
            runWhenReady(null, new Callback() {
                @Override
                public void onReady(Component c) {
                    c.onStart();
                }

                @Override
                public int getState() {
                    return STATE_STARTED;
                }
            });
        }
    }

    public void onStop() {
        // Always routed through runWhenReady, so a stop that arrives before loading is queued
        // rather than dropped.
        runWhenReady(null, new StopCallback(this));
    }

    public void onSaveInstanceState(Bundle outState) {
        if (component != null) {
            component.onSaveInstanceState(outState);
        } else if (savedState != null) {
            // Without a component, the bundles merged from earlier lifecycle calls are written
            // back so they survive another recreation.
            outState.putAll(savedState);
        }
    }

    public void onDestroyView() {
        runWhenReady(null, new DestroyViewCallback(this));
    }

    public void onDestroy() {
        if (component != null) {
            component.onDestroy();
        } else {
            // Drops tail callbacks with state 4 or more; a tail callback below 4, such as a queued
            // resume (2), stops the trimming.
            popPendingAbove(STATE_DESTROYED);
        }
    }

    public final void runWhenReady(Bundle savedState, Callback callback) {
        if (component != null) {
            callback.onReady(component);
            return;
        }
        if (pendingCallbacks == null) {
            pendingCallbacks = new LinkedList<>();
        }
        pendingCallbacks.add(callback);

        if (savedState != null) {
            if (this.savedState == null) {
                // The first bundle is cloned so later merges leave the caller's bundle untouched;
                // later bundles overwrite matching keys.
                this.savedState = (Bundle) savedState.clone();
            } else {
                this.savedState.putAll(savedState);
            }
        }

        // Runs for every queued callback, not just the first, so loadContent may be asked several
        // times before the component arrives.
        loadContent(stateListener);
    }

    /**
     * Trimming stops at the first tail entry below the threshold, even if entries before it are
     * above it.
     */
    public final void popPendingAbove(int state) {
        // drop pending callbacks from the end while their state is at least the given one
        while (!pendingCallbacks.isEmpty() && pendingCallbacks.getLast().getState() >= state) {
            pendingCallbacks.removeLast();
        }
    }

    public abstract void loadContent(StateListener<T> stateListener);

    /**
     * getState supplies the value popPendingAbove compares with its threshold.
     */
    public interface Callback {
        void onReady(Component c);

        int getState();
    }
}
