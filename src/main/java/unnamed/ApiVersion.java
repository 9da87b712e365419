// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The SDK's public API versions. */
public enum ApiVersion implements SdkVersion {
    VERSION_1,
    VERSION_2,
    VERSION_3
}
