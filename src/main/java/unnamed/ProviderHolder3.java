/*
 * Holds ProviderSource.first, then ProviderSource.second, in a fixed two-entry array.
 */
package unnamed;

public final class ProviderHolder3 {
    public static final ProviderEntry[] providers = {ProviderSource.first, ProviderSource.second};
}
