// java.net.CookieManager, the cookie store handed to OkHttp's JavaNetCookieJar
package unnamed;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;

public class CookieManager2 extends CookieManager {
    public CookieManager2() {
    }

    public CookieManager2(CookieStore store, CookiePolicy policy) {
        super(store, policy);
    }
}
