// java.net.CookieManager, the cookie store handed to OkHttp's JavaNetCookieJar
package unnamed;

import java.net.CookieManager;

public class CookieManager2 extends CookieManager {
    public CookieManager2() {
    }

    public CookieManager2(java.net.CookieStore store, java.net.CookiePolicy policy) {
        super(store, policy);
    }
}
