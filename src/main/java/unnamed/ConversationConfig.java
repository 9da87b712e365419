// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The init properties with the SDK version they run under. */
public class ConversationConfig {
    public final InitProperties properties;
    public final String sdkVersion;
    public final Object initOptions;

    public ConversationConfig(InitProperties properties, String sdkVersion, Object initOptions) {
        this.properties = properties;
        this.sdkVersion = sdkVersion;
        this.initOptions = initOptions;
    }
}
