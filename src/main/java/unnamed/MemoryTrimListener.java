/*
 * Memory and activity callbacks whose handlers do nothing, except that a low-memory signal is
 * routed into onTrimMemory at the UI-hidden trim level, which is itself empty.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimListener implements ActivityCallback, ComponentCallbacks2 {
    @Override public void onTrimMemory(int i) {}
    @Override public void onConfigurationChanged(Configuration configuration) {}
    @Override public void onLowMemory() { onTrimMemory(TRIM_MEMORY_UI_HIDDEN); }
    @Override public void onActivityCreated(Activity activity) {}
}
