package unnamed

import com.ixrerex.android.gbt.data.model.db.GbtLogContent

/** Logs an app event to the server's log: its name as the code, its description as the content. */
object EventLogger {

    @JvmStatic
    fun log(reporter: LogReporter, eventType: AppEventType) {
        reporter.logInfo(eventType.name, GbtLogContent(eventType.description))
    }
}
