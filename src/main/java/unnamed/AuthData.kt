// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed

import com.evdedex.infra.auth.LPAuthenticationParams

/** A brand's stored chat sign-in: its auth params, consumer ids and token. */
class AuthData(
    var authParams: LPAuthenticationParams?,
    val brandId: String,
    val consumerId: String,
    val originalConsumerId: String,
    val lpToken: String
)
