/*
 * Pulls user ids out of a JWT by Base64-decoding its middle, payload part with the URL-safe
 * alphabet and parsing it as JSON. Both methods return an empty string in four cases: an empty
 * token, fewer than three dot-separated parts, an absent claim, or a decode or parse error, which
 * they log.
 */
package unnamed

import android.text.TextUtils
import android.util.Base64
import org.json.JSONObject
import java.nio.charset.StandardCharsets

object TokenUtils {
    var tag: String = "TokenUtils"

    fun getOriginalConsumerId(jwt: String?): String {
        if (TextUtils.isEmpty(jwt)) return ""
        Logger2.log(tag, LogLevel.LOGIN, "Getting original consumerId from jwt: " + Logger2.instance.mask(jwt))
        val split = jwt?.split(".")?.toTypedArray()
        if (split == null || split.size < 3) return ""
        try {
            val decodeByte = Base64.decode(split[1], Base64.URL_SAFE)
            val bodyJson =  String(decodeByte, StandardCharsets.UTF_8)
            val jsonObj: JSONObject = JSONObject(bodyJson)
            // Here the id sits under the nested "lp.ext" object, and a missing object yields "".
            val userObj: JSONObject? = jsonObj.optJSONObject("lp.ext")
            return userObj?.optString("sub")?:""
        } catch (e: Exception) {
            Logger2.logError(tag, ErrorCodes.ERR_000000BA, "Exception while getting original consumer ID from JWT.", e)
        }
        return ""
    }

    fun getConsumerUserId(jwt: String?): String {
        if (TextUtils.isEmpty(jwt)) return ""
        Logger2.log(tag, LogLevel.LOGIN, "getConsumerUserId: Getting original consumerId from jwt: " + Logger2.instance.mask(jwt))
        val authSplit = jwt?.split(".")?.toTypedArray()
        if (authSplit == null || authSplit.size < 3) return ""
        try {
            var jsonString= authSplit[1]

            val decodeByte = Base64.decode(jsonString, Base64.URL_SAFE)
            jsonString =  String(decodeByte, StandardCharsets.UTF_8)
            val jsonObj = JSONObject(jsonString)

            // Here the id is the top-level sub claim; optString gives an empty string when it is
            // absent.
            return jsonObj.optString("sub")
        } catch (e: Exception) {
            Logger2.logError(tag, ErrorCodes.ERR_00000141, "getConsumerUserId: Exception while getting Consumer User ID.", e)
        }
        return ""
    }

}
