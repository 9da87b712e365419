package unnamed;

import androidx.activity.result.ActivityResultRegistry;

/**
 * [ActivityResultRegistryOwner] describes any class that provides access to an [ActivityResultRegistry]
 */
public interface ActivityResultRegistryOwner {
    /**
     * Returns the [ActivityResultRegistry]
     */
    ActivityResultRegistry getActivityResultRegistry();
}
