package unnamed

import com.ixrerex.android.gbt.data.model.db.GbtLogContent

/** A stored log line waiting for upload: its level, its event code and what was logged. */
data class LogEntry(
    val level: String,
    val code: String,
    val content: GbtLogContent
)
