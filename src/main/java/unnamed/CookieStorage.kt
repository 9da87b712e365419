/*
 * Keeps cookies in an in-memory store taken from a new java.net.CookieManager and mirrors every
 * add, remove and removeAll into the private SharedPreferences file, one JSON string per cookie.
 * Construction reloads that file, turning each stored absolute expiry back into a max-age. Reads
 * answer from memory alone. Koin must already hold a Context when this is constructed.
 */
package unnamed

import android.content.Context
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.net.CookieManager
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

/**
 * A [CookieStore] kept in memory and written through to the SharedPreferences file [name], so
 * the server cookies outlive the process. Expired cookies are dropped when read back.
 */
class CookieStorage(name: String) : CookieStore, KoinComponent {

    private val preferences = get<Context>().getSharedPreferences(name, Context.MODE_PRIVATE)
    private val memory: CookieStore = CookieManager().cookieStore

    init {
        preferences.all.forEach { (key, value) ->
            val json = runCatching { JSONObject(value as String) }.getOrNull() ?: return@forEach
            val cookie = HttpCookie(json.getString("name"), json.getString("value")).apply {
                domain = json.optString("domain").ifEmpty { null }
                path = json.optString("path").ifEmpty { null }
                secure = json.optBoolean("secure")
                isHttpOnly = json.optBoolean("httpOnly")
                // Stored expiresAt is absolute milliseconds: 90,000 ms left gives maxAge 90, and
                // -1 stays -1, a cookie without expiry.
                maxAge = (json.optLong("expiresAt", -1) - System.currentTimeMillis()).let {
                    if (json.optLong("expiresAt", -1) < 0) -1 else it / 1000
                }
            }
            // Less than a second left gives maxAge 0, which hasExpired counts as expired, so that
            // entry is deleted instead of loaded.
            if (cookie.hasExpired()) {
                preferences.edit().remove(key).apply()
            } else {
                memory.add(json.optString("uri").ifEmpty { null }?.let { URI(it) }, cookie)
            }
        }
    }

    override fun add(uri: URI?, cookie: HttpCookie) {
        memory.add(uri, cookie)
        // Expiry is stored as an absolute time: maxAge 3600 at time T stores T + 3,600,000, so a
        // later reload can work out what is left.
        val json = JSONObject()
            .put("uri", uri?.toString() ?: "")
            .put("name", cookie.name)
            .put("value", cookie.value)
            .put("domain", cookie.domain ?: "")
            .put("path", cookie.path ?: "")
            .put("secure", cookie.secure)
            .put("httpOnly", cookie.isHttpOnly)
            .put("expiresAt", if (cookie.maxAge < 0) -1 else System.currentTimeMillis() + cookie.maxAge * 1000)
        preferences.edit().putString(key(uri, cookie), json.toString()).apply()
    }

    override fun get(uri: URI): List<HttpCookie> = memory.get(uri)

    override fun getCookies(): List<HttpCookie> = memory.cookies

    override fun getURIs(): List<URI> = memory.urIs

    override fun remove(uri: URI?, cookie: HttpCookie): Boolean {
        preferences.edit().remove(key(uri, cookie)).apply()
        return memory.remove(uri, cookie)
    }

    override fun removeAll(): Boolean {
        preferences.edit().clear().apply()
        return memory.removeAll()
    }

    /**
     * Host h, path / and name sid give h|/|sid; with no URI the cookie's domain stands in, and an
     * add with the same key replaces the stored entry.
     */
    private fun key(uri: URI?, cookie: HttpCookie) = "${uri?.host ?: cookie.domain}|${cookie.path}|${cookie.name}"
}
