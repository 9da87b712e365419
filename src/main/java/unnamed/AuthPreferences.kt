package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.auth.LPAuthenticationType
import com.evdedex.infra.utils.EncryptionVersion
import java.util.Collections

/**
 * Per-brand auth data in one private SharedPreferences file. Strings are encrypted with
 * EncryptionHelper VERSION_1, and keys come from buildKey.
 */
class AuthPreferences private constructor(context: Context) {

    companion object {
        private const val CONSUMER_ID = "consumer_id"
        private const val ORIGINAL_CONSUMER_ID = "original_consumer_id"
        private const val LP_TOKEN = "lp_token"
        private const val AUTH_TYPE = "auth_type"
        private const val AUTH_KEY = "auth_key"
        private const val HOST_APP_JWT = "host_app_jwt"
        private const val HOST_APP_REDIRECT_URI = "host_app_redirect_uri"
        private const val PINNING_KEYS = "pinning_keys"
        private const val ACCOUNT_UN_AUTH_TOKEN = "account_un_auth_token"

        private var instance: AuthPreferences? = null

        /**
         * The first context passed creates the instance; later contexts are ignored.
         */
        fun getInstance(context: Context): AuthPreferences {
            if (instance == null) {
                instance = AuthPreferences(context)
            }

            return instance as AuthPreferences
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val preferences: SharedPreferences? = context.getSharedPreferences("lp_auth_shared_pref", 0)

    fun saveAuthData(brandId: String, authData: AuthData?) {
        val editor: SharedPreferences.Editor? = preferences?.edit()
        // Clears every brand key except the account un-auth token, which is keyed by account name.
        if (authData == null) {
            editor?.remove(buildKey(CONSUMER_ID, brandId))
                ?.remove(buildKey(ORIGINAL_CONSUMER_ID, brandId))
                ?.remove(buildKey(LP_TOKEN, brandId))
                ?.remove(buildKey(AUTH_TYPE, brandId))
                ?.remove(buildKey(AUTH_KEY, brandId))
                ?.remove(buildKey(HOST_APP_JWT, brandId))
                ?.remove(buildKey(HOST_APP_REDIRECT_URI, brandId))
                ?.remove(buildKey(PINNING_KEYS, brandId))
        } else {
            editor?.putString(
                buildKey(CONSUMER_ID, brandId),
                EncryptionHelper.encrypt(EncryptionVersion.VERSION_1, authData.consumerId)
            )
                ?.putString(
                    buildKey(ORIGINAL_CONSUMER_ID, brandId),
                    EncryptionHelper.encrypt(EncryptionVersion.VERSION_1, authData.originalConsumerId)
                )
                ?.putString(
                    buildKey(LP_TOKEN, brandId),
                    EncryptionHelper.encrypt(EncryptionVersion.VERSION_1, authData.lpToken)
                )
            // Without auth params, auth type, key, JWT, redirect URI and pinning keys stored
            // earlier for this brand are left unchanged.
            if (authData.authParams != null) {
                editor?.putInt(
                    buildKey(AUTH_TYPE, brandId),
                    authData.authParams!!.c().g()
                )
                    ?.putString(
                        buildKey(AUTH_KEY, brandId),
                        EncryptionHelper.encrypt(EncryptionVersion.VERSION_1, authData.authParams!!.b())
                    )
                    ?.putString(
                        buildKey(HOST_APP_JWT, brandId),
                        EncryptionHelper.encrypt(EncryptionVersion.VERSION_1, authData.authParams!!.e())
                    )
                    ?.putString(
                        buildKey(HOST_APP_REDIRECT_URI, brandId),
                        EncryptionHelper.encrypt(EncryptionVersion.VERSION_1, authData.authParams!!.f())
                    )
                // Pinning keys are encrypted one by one; identical ciphertexts collapse in the
                // set.
                val enctyptedPinningKeys: MutableSet<String> = HashSet()
                for (key in authData.authParams!!.d()) {
                    enctyptedPinningKeys.add(
                        EncryptionHelper.encrypt(EncryptionVersion.VERSION_1, key))
                }
                editor?.putStringSet(buildKey(PINNING_KEYS, brandId),
                        enctyptedPinningKeys)
            }
        }
        // All puts or removes go in one asynchronous write.
        editor?.apply()
    }

    fun getAuthData(brandId: String?): AuthData? {
        if (brandId == null || brandId.isBlank()) {
            return null
        }

        var authenticationParams: LPAuthenticationParams? = null
        // Auth params are rebuilt only when an auth type was stored for this brand.
        if (preferences != null && preferences.contains(buildKey(AUTH_TYPE, brandId))) {
            val authenticationType: LPAuthenticationType = LPAuthenticationType.a(
                preferences?.getInt(
                    buildKey(AUTH_TYPE, brandId),
                    LPAuthenticationType.SIGN_UP.g()) ?: LPAuthenticationType.SIGN_UP.g())

            authenticationParams = LPAuthenticationParams(authenticationType)
            val authKey: String? = EncryptionHelper.decrypt(
                EncryptionVersion.VERSION_1,
                preferences?.getString(buildKey(AUTH_KEY, brandId), ""))
            val authenticationToken: String? = EncryptionHelper.decrypt(
                EncryptionVersion.VERSION_1,
                preferences?.getString(buildKey(HOST_APP_JWT, brandId), ""))
            val redirectUri: String? = EncryptionHelper.decrypt(
                EncryptionVersion.VERSION_1,
                preferences?.getString(buildKey(HOST_APP_REDIRECT_URI, brandId), ""))
            authenticationParams.h(authKey)
            authenticationParams.i(authenticationToken)
            authenticationParams.j(redirectUri)
            val encyrptedPinningKeys: Set<String> = preferences?.getStringSet(buildKey(
                PINNING_KEYS, brandId), Collections.emptySet()) ?: Collections.emptySet()
            for (encyrptedPinningKey in encyrptedPinningKeys) {
                authenticationParams.a(
                    EncryptionHelper.decrypt(EncryptionVersion.VERSION_1, encyrptedPinningKey))
            }
        }

        val consumerId: String = EncryptionHelper.decrypt(
            EncryptionVersion.VERSION_1,
            preferences?.getString(buildKey(CONSUMER_ID, brandId), "")) ?: ""
        val originalConsumerId: String = EncryptionHelper.decrypt(
            EncryptionVersion.VERSION_1,
            preferences?.getString(buildKey(ORIGINAL_CONSUMER_ID, brandId),"")) ?: ""
        val lpToken: String = EncryptionHelper.decrypt(
            EncryptionVersion.VERSION_1, preferences?.getString(buildKey(LP_TOKEN, brandId), "")) ?: ""

        // Needs both consumer id and token; the original consumer id may be empty.
        if (!consumerId.isEmpty() && !lpToken.isEmpty() ) {
            return AuthData(
                authenticationParams,
                brandId,
                consumerId,
                originalConsumerId,
                lpToken
            )
        }
        return null
    }

    fun saveAccountUnAuthToken(accountName: String?, uat: String?) {
        val editor: SharedPreferences.Editor? = preferences?.edit()
        // A null account name becomes "null" in the key through the string template.
        editor?.putString(buildKey(ACCOUNT_UN_AUTH_TOKEN, accountName),
        EncryptionHelper.encrypt(EncryptionVersion.VERSION_1, uat))?.apply()
    }

    fun getAccountUnAuthToken(accountName: String?, defaultValue: String?): String? {
        // A missing key returns defaultValue as it is.
        val stored: String? = preferences?.getString(buildKey(ACCOUNT_UN_AUTH_TOKEN, accountName), null)
            ?: return defaultValue
        return EncryptionHelper.decrypt(
            EncryptionVersion.VERSION_1,
            stored)
    }

    fun clearAll() {
        Logger.debug("AuthPreferences", "clearAll: Clearing all data of Auth preferences")
        // Removes data of all brands and accounts.
        preferences?.edit()?.clear()?.apply()
    }

    private fun buildKey(prefName: String?, accountName: String?): String {
        // Builds e.g. buildKey("lp_token", "123") as "lp_token$$123".
        return "$prefName$$$accountName"
    }
}
