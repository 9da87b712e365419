/*
 * A support request with a required issue and an optional pnr, details and image.
 */
package com.ixrerex.android.gbt.data.model

import androidx.annotation.Keep

@Keep
data class SupportItem (
    var issue: String,
    var pnr: String? = null,
    var details: String? = null,
    var image: String? = null
) {
    /**
     * The keys match the property names, and unset optional fields stay in the map as null values
     * rather than being dropped.
     */
    fun toJson(): Map<String, String?> {
        return mapOf(
            "issue" to issue,
            "pnr" to pnr,
            "details" to details,
            "image" to image
        )
    }
}
