package unnamed

/**
 * The keys a crash report carries (the last UI action and its time). No crash-reporting service
 * is in the build, so the keys are kept here, each new value replacing the last, and logged.
 */
class CrashReporter private constructor() {

    private val customKeys = LinkedHashMap<String, String>()

    fun setCustomKey(key: String, value: String) {
        synchronized(customKeys) { customKeys[key] = value }
        ErrorLogger.debug("crash key $key=$value")
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter? = instance
    }
}
