// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The API version a call into the SDK came through, as the SDK's usage reports take it. */
public interface SdkVersion {
}
