package unnamed;

/**
 * String resources ChatMessage.getDisplayLabel shows for the EC and TPN message kinds.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static String getStringResource(int resId) {
        return UiResources.getStringResource(resId);
    }
}
