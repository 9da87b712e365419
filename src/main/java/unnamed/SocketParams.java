// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Each brand's connection settings: account id, sign-in and its service domains by name. */
public class SocketParams {
    public final Map<String, String> accountIds = new HashMap<>();
    public final Map<String, BrandAccount> brandAccounts = new HashMap<>();
    public final Map<String, Map<String, String>> domains = new HashMap<>();

    public synchronized String getAccountId(String brandId) {
        return accountIds.get(brandId);
    }

    public synchronized BrandAccount getBrandAccount(String brandId) {
        return brandAccounts.get(brandId);
    }

    public synchronized List<String> getDomains(String brandId) {
        Map<String, String> byName = domains.get(brandId);
        return byName == null ? null : new ArrayList<>(byName.values());
    }

    public synchronized String getDomain(String brandId, String name) {
        Map<String, String> byName = domains.get(brandId);
        return byName == null ? null : byName.get(name);
    }
}
