package unnamed

import android.util.Patterns

object TextUtils2 {

        fun isMarkdown(message: String): Boolean {
        // Both tags must be present, in any position or order.
        return message.contains("#md#") && message.contains("#/md#")
    }

    fun containsUrl(text: String): Boolean {
        // Split string into chunks.
        val splitRegex = """\s+""".toRegex()
        val tokens = text.split(splitRegex).toTypedArray()
        // Check for each token (chunk) if it's a valid URL
        for (token in tokens) {
            // Each whitespace-separated token must match Patterns.WEB_URL in full. The first match
            // returns true.
            if (Patterns.WEB_URL.matcher(token).matches()) {
                return true
            }
        }
        return false
    }

    // Called by AmsMessageStore: a markdown link "[text](url)" inside the #md# tags.
    @JvmStatic
    fun containsMarkdownHyperlink(message: String): Boolean =
        isMarkdown(message) && Regex("""\[[^\]]+]\([^)]+\)""").containsMatchIn(message)
}
