// Stand-in for Firebase Crashlytics' user tag (FirebaseCrashlytics.getInstance().setUserId, shortened a().d(id)): Crashlytics is not in the build, it needs a Google services setup and server.
package unnamed

/** a() is the crash reporter; d(userId) tags the crash reports that follow with the signed-in user. */
class y81 private constructor() {
    var userId: String = ""
        private set

    fun d(userId: String) {
        this.userId = userId
    }

    companion object {
        private val instance = y81()

        @JvmStatic
        fun a(): y81 = instance
    }
}
