package unnamed

/** The outcome a [PopulateDataJob] run keeps: the error of its latest step, null when it went through. */
class ErrorHolder(var error: Error? = null)
