package unnamed

/** The driver's name for a stored log line; DataManager and LogReporter call it LogEntry. */
typealias UploadLog = LogEntry
