package unnamed

import android.util.Log

/**
 * The app's log helper: every call goes to Android's log under one tag, or the tag that
 * [tag] / [tagged] give.
 */
object ErrorLogger {
    private const val TAG = "GBT"

    class Tagged(private val tag: String) {
        fun log(msg: String) {
            Log.i(tag, msg)
        }
    }

    @JvmStatic
    fun tag(tag: String) = Tagged(tag)

    @JvmStatic
    fun tagged(tag: String) = Tagged(tag)

    @JvmStatic
    fun log(msg: String, vararg args: Any?) {
        Log.i(TAG, if (args.isEmpty()) msg else String.format(msg, *args))
    }

    @JvmStatic
    fun log(e: Throwable) {
        Log.i(TAG, e.toString(), e)
    }

    @JvmStatic
    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun d(e: Throwable) {
        Log.d(TAG, e.toString(), e)
    }

    @JvmStatic
    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun warn(msg: String) {
        Log.w(TAG, msg)
    }

    @JvmStatic
    fun logWarning(msg: String) {
        Log.w(TAG, msg)
    }

    @JvmStatic
    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun logError(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun logError(e: Throwable, msg: String) {
        Log.e(TAG, msg, e)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun e(e: Throwable, msg: String) {
        Log.e(TAG, msg, e)
    }

    @JvmStatic
    fun logException(e: Throwable, msg: String? = null) {
        Log.e(TAG, msg ?: e.toString(), e)
    }
}

/** [ErrorLogger.logError] for callers that import it from the package (the workers). */
fun logError(e: Throwable, msg: String) {
    ErrorLogger.logError(e, msg)
}

/** [ErrorLogger.info] for callers that import it from the package (the workers). */
fun logInfo(msg: String) {
    ErrorLogger.info(msg)
}

/** [ErrorLogger.logError] with a message only, for callers that import it from the package. */
fun logError(msg: String) {
    ErrorLogger.logError(msg)
}
