package unnamed

/** What started a data sync (DataManager.syncData): a push message from the server. */
enum class SyncType {
    PUSH
}
